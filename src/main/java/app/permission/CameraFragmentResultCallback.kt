/*
 * Handles the camera fragment's two launcher results, chosen by kind: 0 for an activity that
 * returned, and any other value for a permission request.
 */
package app.permission

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import compat.ContextExtensions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CameraFragmentResultCallback(
    val fragment: BaseCameraPermissionFragment,
    val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // The ActivityResult itself is not read. After 500 ms the permission is checked
                // again, where 0 is PackageManager.PERMISSION_GRANTED. The view lifecycle scope
                // cancels the wait if the view is destroyed first.
                result as ActivityResult
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    delay(500)
                    // Logic for the first permission launcher
                    if (ContextExtensions.checkSelfPermission(fragment.mContext, "android.permission.CAMERA") == 0) {
                        fragment.openCamera()
                    }
                }
            }
            else -> {
                // Logic for the second permission launcher
                if (result as Boolean) {
                    fragment.openCamera()
                } else {
                    // A refused permission closes the whole host activity.
                    fragment.mContext.finish()
                }
            }
        }
    }
}
