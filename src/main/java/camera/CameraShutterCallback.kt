/*
 * Shows a toast from the attached CameraFragment's activity whenever the camera shutter fires.
 */
package camera

import app.conversation.CameraFragment

import android.hardware.Camera

import androidx.fragment.app.FragmentActivity

import app.billing.CommonUtils

class CameraShutterCallback : Camera.ShutterCallback {

    var fragment: CameraFragment? = null

    override fun onShutter() {
        val controller = this.fragment
        // If no fragment is assigned, the shutter event is ignored.
        if (controller != null) {
            val screen = controller
            // requireActivity throws if the fragment is not attached to an activity at that
            // moment.
            val activity: FragmentActivity = screen.requireActivity()
            val message: String = screen.requireActivity().getString(2131952489)
            CommonUtils.showToast(activity, message)
        }
    }
}
