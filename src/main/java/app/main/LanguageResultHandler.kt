/*
 * Decodes a Language sent back as a JSON string in an activity result, stores it as the shared
 * source or target language in CommonUtils, then asks MainActivity to refresh the matching view.
 * The index fixed at construction decides which branch runs, not anything in the result.
 */
package app.main

import app.billing.CommonUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ai.languagetranslator.feature_translator.domain.model.Language
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import kotlinx.serialization.json.Json

/**
 * Receives the language picked in the language screen; index 0 sets the source, any other the target.
 */
class LanguageResultHandler(
    private val activity: MainActivity,
    private val index: Int
) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (index) {
            0 -> MainActivity.DEFAULT_VALUE.run {
                // -1 is Activity.RESULT_OK, so a cancelled picker leaves the current language
                // untouched; with RESULT_OK, a missing intent or extra makes the !! throw
                // NullPointerException.
                if (result.resultCode == -1) {
                    val json = Json
                    CommonUtils.sourceLang =
                        json.decodeFromString<Language>(
                            result.data?.getStringExtra("SourceLang")!!
                        )
                    activity.updateSourceLanguage()
                }
            }
            else -> MainActivity.DEFAULT_VALUE.run {
                if (result.resultCode == -1) {
                    val json = Json
                    // Same flow as the source branch but reads the TargetLang extra; every index
                    // other than 0 lands here.
                    CommonUtils.targetLang =
                        json.decodeFromString<Language>(
                            result.data?.getStringExtra("TargetLang")!!
                        )
                    activity.updateTargetLanguage()
                }
            }
        }
    }
}
