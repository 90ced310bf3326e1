package app.camera

import android.hardware.Camera
import camera.CameraSource

/** Camera picture callback that hands the JPEG bytes on to [delegate]. */
@Suppress("DEPRECATION")
class PictureCallbackAdapter(private val cameraSource: CameraSource) : Camera.PictureCallback {
    var delegate: ((ByteArray?) -> Unit)? = null

    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        delegate?.invoke(data)
    }
}
