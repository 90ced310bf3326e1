package camera

import capture.CaptureController

import android.hardware.Camera

import androidx.fragment.app.FragmentActivity

import compat.ContextStrings

import feedback.Messages

class CameraShutterCallback : Camera.ShutterCallback {

    var fragment: CaptureController? = null

    /**
     * Nothing is shown while fragment is null. Otherwise the message is shown on the host activity
     * on every shutter event.
     */
    override fun onShutter() {
        val controller = this.fragment
        if (controller != null) {
            val screen = controller.screen
            val activity: FragmentActivity = screen.requireHostActivity()
            val message: String = ContextStrings.getString(screen.requireHostActivity(), 2131952489)
            Messages.show(activity, message)
        }
    }
}
