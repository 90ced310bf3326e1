package app.camera

import android.hardware.Camera

/** Camera shutter callback that hands the shutter moment on to [delegate], a camera shutter callback, a () -> Unit or (Any?) -> Unit. */
@Suppress("DEPRECATION")
class ShutterCallbackAdapter : Camera.ShutterCallback {
    var delegate: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun onShutter() {
        when (val d = delegate) {
            is Camera.ShutterCallback -> d.onShutter()
            is Function0<*> -> d()
            is Function1<*, *> -> (d as (Any?) -> Any?)(null)
        }
    }
}
