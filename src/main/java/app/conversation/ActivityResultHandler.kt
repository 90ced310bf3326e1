/*
 * Routes activity results back into the translation screen, choosing the handling from the integer
 * kind given at construction. Kinds 0 and 1 decode a Language from the JSON string extra
 * "SourceLang" or "TargetLang", store it in CommonUtils and ask the owner fragment to refresh the
 * matching language UI. Any other kind reads speech-recognition results and puts the first
 * transcript into the input field. Results whose code is not RESULT_OK are ignored in every
 * branch.
 */
package app.conversation

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.extensions.invisible
import app.extensions.show
import app.billing.CommonUtils
import com.ai.languagetranslator.feature_translator.domain.model.Language
import kotlinx.serialization.json.Json

internal class ActivityResultHandler(
    private val resultKind: Int,
    private val owner: TranslationFragment,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(input: Any?) {
        // The cast assumes the callback is registered for an ActivityResult contract; any other
        // input throws ClassCastException.
        val result = input as ActivityResult
        when (resultKind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // The !! throws if the returning activity left out the "SourceLang" extra.
                    val sourceLanguage = Json.decodeFromString<Language>(result.data?.getStringExtra("SourceLang")!!)
                    CommonUtils.sourceLang = sourceLanguage
                    owner.updateSourceLanguageUi()
                }
            }
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val targetLanguage = Json.decodeFromString<Language>(result.data?.getStringExtra("TargetLang")!!)
                    CommonUtils.targetLang = targetLanguage
                    owner.updateTargetLanguageUi()
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    data?.let { intent ->
                        val results = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                        // A null or empty result list leaves the input and button visibility
                        // unchanged.
                        if (!results.isNullOrEmpty()) {
                            val result = results.getOrNull(0).orEmpty()
                            if (result.isNotEmpty()) {
                                // With a non-empty transcript, the paste-or-speak prompt is
                                // replaced by the translate button; an empty one restores the
                                // prompt and clears the input.
                                owner.binding.clPasteOrSpeak.invisible()
                                owner.binding.layoutBtnTranslate.show()

                                owner.binding.etInput.setText(result)
                            } else {
                                owner.binding.clPasteOrSpeak.show()
                                owner.binding.layoutBtnTranslate.invisible()

                                owner.binding.etInput.setText("")
                            }
                        }
                    }
                }
            }
        }
    }
}
