/*
 * Handles record-audio results for an activity. Kind 0 rechecks the permission after another
 * activity returns. Any other kind takes the Boolean from a permission request and calls
 * onAudioReady only when it is true; a refusal does nothing.
 */
package app.permission

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.ai.languagetranslator.feature_translator.presentation.base.BaseRecordAudioPermissionActivity
import compat.ContextExtensions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecordAudioActivityResultCallback(
    val activity: BaseRecordAudioPermissionActivity,
    val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                result as ActivityResult
                // Logic for the first permission launcher
                activity.lifecycleScope.launch {
                    // The coroutine is scoped to the activity, so the delayed check is cancelled
                    // if the activity is destroyed first; 0 is PERMISSION_GRANTED.
                    delay(500)
                    if (ContextExtensions.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
                        activity.onAudioReady()
                    }
                }
            }
            else -> {
                // Logic for the second permission launcher
                if (result as Boolean) {
                    activity.onAudioReady()
                }
            }
        }
    }
}
