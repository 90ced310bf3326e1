/*
 * Handles the results of the camera screen's activity launchers in one callback, choosing by adId
 * how to read each result. Language picks are decoded from JSON into the shared CommonUtils
 * languages and the matching label is refreshed. Picked or captured images go to the cropper, and
 * a returned image Uri starts text recognition on the fragment's view model.
 */
package app.conversation

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import com.ai.languagetranslator.feature_translator.domain.model.Language
import kotlinx.serialization.json.Json
import app.main2.ErrorResult
import app.main2.SuccessResult
import app.main2.TextIdleState
import app.main2.TextLoadingState
import app.billing.CommonUtils

class UploadResultHandler(
    private val this_: CameraFragment,
    private val adId: Int
) :
    ActivityResultCallback<Any?> {

    /**
     * Each case casts result to the type its launcher delivers, so pairing an adId with a
     * different launcher throws ClassCastException.
     */
    public override fun onActivityResult(result: Any?) {
        when (adId) {
            3 -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK a missing SourceLang extra makes the !! throw. The decoded
                    // language replaces the shared source language before the label is updated.
                    val obj = Json.decodeFromString(
                        Language.serializer(),
                        result.data?.getStringExtra("SourceLang")!!
                    )
                    CommonUtils.sourceLang = obj
                    this_.updateSourceLanguageLabel()
                }
            }

            2 -> {
                result as Boolean
                if (result) {
                    // On true, imageUri goes to the cropper. On false, an error toast is
                    // shown.
                    this_.launchCropper(this_.imageUri)
                } else {
                    CommonUtils.showToast(
                        this_.mContext,
                        ContextCompat.getString(this_.mContext, 2131952513)
                    )
                }
            }

            0 -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    if (intent != null) {
                        val stringExtra = intent.getStringExtra("ImageUri")
                        val activity = this_.mContext
                        val uri = Uri.parse(stringExtra)

                        val viewModel = this_.languageViewModel
                        val _text = viewModel.resultFlow
                        // Loading is set before recognition starts. Here recognizeText is called
                        // directly on the callback's thread, and any exception becomes an
                        // ErrorResult.
                        _text.value = TextLoadingState

                        try {
                            viewModel.recognizeText(activity, uri)
                        } catch (e: Exception) {
                            _text.value = ErrorResult("Error: " + e.message)
                        }
                    }
                }
            }

            1 -> {
                // A null Uri, as when the user cancels the picker, shows the same toast as a false
                // result in case 2.
                val uri = result as Uri?
                if (uri != null) {
                    this_.launchCropper(uri)
                    return
                }
                CommonUtils.showToast(
                    this_.mContext,
                    ContextCompat.getString(this_.mContext, 2131952513)
                )
            }

            else -> {
                // Any other adId is treated as the target language result, read from the
                // TargetLang extra.
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val obj = Json.decodeFromString(
                        Language.serializer(),
                        result.data?.getStringExtra("TargetLang")!!
                    )
                    CommonUtils.targetLang = obj
                    this_.updateTargetLanguageLabel()
                }
            }
        }
    }
}
