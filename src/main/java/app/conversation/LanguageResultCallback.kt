/*
 * Receives activity results for the conversation screen by a type code. Code 0 passes every result
 * to speechViewModel2, whatever its result code. Code 1 and any other code read a JSON-encoded
 * Language from the SourceLang or TargetLang extra into the shared CommonUtils field, then refresh
 * the fragment's label.
 */
package app.conversation

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.billing.CommonUtils
import com.ai.languagetranslator.feature_translator.domain.model.Language
import kotlinx.serialization.json.Json

internal class LanguageResultCallback(
    private val owner: ConversationFragment,
    private val type: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when(type) {
            0 -> {
                owner.speechViewModel2.onSpeechResult(result.resultCode, result.data)
            }
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only RESULT_OK reaches here. The !! throws if the extra is missing, and
                    // Json.decodeFromString throws on malformed text.
                    CommonUtils.sourceLang = Json.decodeFromString<Language>(result.data?.getStringExtra("SourceLang")!!)
                    owner.showSourceLanguage()

                    CommonUtils.logMessage("cvv", "${CommonUtils.sourceLang}")
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    CommonUtils.targetLang = Json.decodeFromString<Language>(result.data?.getStringExtra("TargetLang")!!)
                    owner.showTargetLanguage()

                    CommonUtils.logMessage("cvv", "${CommonUtils.targetLang}")
                }
            }
        }
    }
}
