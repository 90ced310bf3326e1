/*
 * Routes the record-audio fragment's launcher results by kind and calls startRecording once the
 * permission is held. Kind 0 rechecks 500 ms after an activity returns. Any other kind uses the
 * Boolean from the permission request and ignores a refusal.
 */
package app.permission

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import compat.ContextExtensions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecordAudioFragmentResultCallback(
    val fragment: BaseRecordAudioPermissionFragment,
    val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                result as ActivityResult
                // Handler for the first launcher
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // viewLifecycleOwner throws if the fragment has no view when the result
                    // arrives.
                    delay(500)
                    if (ContextExtensions.checkSelfPermission(fragment.mContext, "android.permission.RECORD_AUDIO") == 0) {
                        fragment.startRecording()
                    }
                }
            }
            else -> {
                // Handler for the second launcher
                if (result as Boolean) {
                    fragment.startRecording()
                }
            }
        }
    }
}
