/*
 * Applies pinch zoom to the camera once per gesture, in onScaleEnd, using the gesture's final
 * scale factor. The new zoom level is set while holding the CameraSource lock. Devices without
 * zoom support, or a missing camera, leave the zoom unchanged.
 */
package app.conversation

import android.util.Log
import android.view.ScaleGestureDetector

class CameraZoomListener(private val fragment: CameraFragment): ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Returning false here does not reset the detector's scale factor between events, so
     * onScaleEnd reads a factor for the whole pinch.
     */
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        return false
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        val currentCamera = fragment.cameraSource ?: return
        val scaleFactor = detector.scaleFactor
        val lock = currentCamera.lock
        synchronized(lock) {
            if (currentCamera.camera == null) return
            try {
                val parameters = currentCamera.camera!!.parameters
                if (!parameters.isZoomSupported) {
                    Log.w("OpenCameraSource", "Zoom is not supported on this device")
                    return
                }
                val maxZoom = parameters.maxZoom
                val oldZoom = parameters.zoom
                // maxZoom / 10 is integer division. Zoom in, with maxZoom 30, oldZoom 5 and factor
                // 1.5: 5+1+1.5×3 = 10.5, which rounds to 11, minus 1 gives 10. Zoom out, with
                // factor 0.5: 6×0.5 = 3, minus 1 gives 2.
                var newZoom = Math.round(if (scaleFactor > 1.0f) {
                    oldZoom + 1 + scaleFactor * (maxZoom / 10)
                } else {
                    (oldZoom + 1) * scaleFactor
                }) - 1
                // The result is clamped to the range 0 to maxZoom before it is written back to the
                // camera parameters.
                if (newZoom < 0) {
                    newZoom = 0
                } else if (newZoom > maxZoom) {
                    newZoom = parameters.maxZoom
                }
                parameters.zoom = newZoom
                currentCamera.camera!!.parameters = parameters
            } catch (_: Exception) {
            }
        }
    }
}
