/*
 * Handles a language picked in LanguageTranslateActivity and hands it back to the caller. A kind
 * of 0 treats the pick as the source language, and any other kind treats it as the target. If the
 * pick's symbol equals the language already set on the other side in CommonUtils, only a toast is
 * shown and the screen stays open. Otherwise the Language is serialized to JSON with its generated
 * serializer, put into the result intent under "SourceLang" or "TargetLang", and the activity
 * finishes.
 */
package app.activity.callbacks

import android.content.Intent
import app.billing.CommonUtils
import com.ai.languagetranslator.feature_translator.domain.model.Language
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageTranslateActivity
import kotlinx.serialization.json.Json

class LanguageSelectHandler(
    val activity: LanguageTranslateActivity,
    val kind: Int
) : (String, String, Language) -> Unit {
    override fun invoke(
        first: String,
        second: String,
        result: Language
    ) {
        val host = this.activity
        when (this.kind) {
            0 -> {
                // first is compared with langSymbol. For example, with targetLang "fr", a source
                // pick of "fr" is refused and nothing is returned.
                if (CommonUtils.targetLang.langSymbol == first) {
                    CommonUtils.showToast(
                        host,
                        "Source and target languages must be different. Please make another selection."
                    )
                } else {
                    // -1 is the platform value of Activity.RESULT_OK.
                    host.setResult(
                        -1,
                        Intent().putExtra(
                            "SourceLang",
                            Json.Default.encodeToString(
                                Language.Companion.serializer(),
                                result
                            )
                        )
                    )
                    host.finish()
                }
            }

            else -> {
                if (CommonUtils.sourceLang.langSymbol == first) {
                    CommonUtils.showToast(
                        host,
                        "Source and target languages must be different. Please make another selection."
                    )
                } else {
                    host.setResult(
                        -1,
                        Intent().putExtra(
                            "TargetLang",
                            Json.Default.encodeToString(
                                Language.Companion.serializer(),
                                result
                            )
                        )
                    )
                    host.finish()
                }
            }
        }
    }
}
