package app.permission

import androidx.activity.result.contract.ActivityResultContracts
import app.billing.CommonUtils
import app.conversation.CameraFragment
import com.ai.languagetranslator.R
import com.smaato.sdk.core.remoteconfig.global.e_2

abstract class BaseCameraPermissionFragment : BaseFragment() {

    /**
     * Registered while the object is being constructed, as registerForActivityResult requires.
     * Each kind must match the type its contract returns.
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CameraFragmentResultCallback(
                this,
                0
            )::onActivityResult
        )

    val settingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            CameraFragmentResultCallback(
                this,
                1
            )::onActivityResult
        )

    /**
     * Checks if the CAMERA permission is granted.
     * If yes, sets up the detectors of the CameraFragment.
     * If no, shows the permission dialog while the fragment is attached.
     */
    fun requestCameraPermission() {
        val context = mContext
        val hasPermission = CommonUtils.hasPermission(
            context,
            "android.permission.CAMERA"
        )

        // Only valid in a CameraFragment; any other subclass throws ClassCastException here or
        // below.
        if (hasPermission) {
            // Set up the detectors of the CameraFragment
            (this as CameraFragment).setupDetectors()
            return  // permission granted, exit here
        }

        // If permission not granted, show dialog
        if (!isAdded) return  // only show if fragment is attached

        // Reached only while attached, so mContext is set and the strings can be read.
        val title = mContext.getString(R.string.camera_permission_required)
        val allowText = mContext.getString(R.string.allow)

        permissionDialog.showPermissionDialogAsync(
            mContext,
            title,
            allowText,
            e_2(this as CameraFragment)
        )
    }

    abstract fun openCamera()
}
