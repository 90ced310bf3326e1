/*
 * Serves as the click action for the camera screen's language buttons. When invoked, it logs an
 * analytics event and opens LanguageTranslateActivity with a title and the current language
 * symbol, through one of two launchers held by the fragment.
 */
package app.conversation

import app.analytics.Analytics
import android.content.Intent
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageTranslateActivity
import app.billing.CommonUtils

class LanguagePickerClick(
    val fragment: CameraFragment, private val id: Int
) : () -> Unit {

    public override fun invoke() {

        // An id of 0 picks the source language. Every other id picks the target language, with the
        // target's symbol and a different launcher.
        when (this.id) {
            0 -> {
                Analytics.logEvent("camera_input_lang_click")
                val activity = fragment.mContext
                val camFr = LanguageTranslateActivity::class.java
                val intent = Intent(activity, camFr)
                intent.putExtra("title", "Translate From")
                intent.putExtra("lang", CommonUtils.sourceLang.langSymbol)
                fragment.sourceLangLauncher.launch(intent)
            }
            else -> {
                Analytics.logEvent("camera_output_lang_click")
                val activity = fragment.mContext
                val camFr = LanguageTranslateActivity::class.java
                val intent = Intent(activity, camFr)
                intent.putExtra("title", "Translate To")
                intent.putExtra("lang", CommonUtils.targetLang.langSymbol)
                fragment.pickDocumentLauncher?.launch(intent)
            }
        }
    }
}
