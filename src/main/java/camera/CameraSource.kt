package camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.SurfaceHolder

/**
 * The back camera as a source of preview frames for text recognition: opens it with the
 * requested preview size, frame rate, focus and flash, shows the preview on a surface and feeds
 * each frame to [frameProcessor]. All use of [camera] holds [lock].
 */
@Suppress("DEPRECATION")
class CameraSource {
    var context: Context? = null
    var requestedPreviewWidth = 1024
    var requestedPreviewHeight = 768
    var requestedFps = 30.0f
    var focusMode: String? = null
    var frameProcessor: FrameProcessor? = null

    val lock = Any()
    var camera: Camera? = null
        private set
    private var processingThread: Thread? = null

    private var currentFlashMode: String? = null
    val flashMode: String? get() = currentFlashMode

    /** Switches the flash ("off", "torch", ...); false when the camera does not offer the mode. */
    fun setFlashMode(mode: String?): Boolean {
        synchronized(lock) {
            val cam = camera
            if (cam == null || mode == null) {
                currentFlashMode = mode
                return mode == null
            }
            val parameters = cam.parameters
            if (parameters.supportedFlashModes?.contains(mode) != true) return false
            parameters.flashMode = mode
            cam.parameters = parameters
            currentFlashMode = mode
            return true
        }
    }

    /** Opens the camera and starts the preview on [holder]; does nothing when already started. */
    fun start(holder: SurfaceHolder): CameraSource {
        synchronized(lock) {
            if (camera != null) return this
            val cam = Camera.open()
            try {
                val parameters = cam.parameters
                val size = parameters.supportedPreviewSizes?.minByOrNull {
                    Math.abs(it.width - requestedPreviewWidth) + Math.abs(it.height - requestedPreviewHeight)
                }
                if (size != null) parameters.setPreviewSize(size.width, size.height)
                val fps = (requestedFps * 1000).toInt()
                parameters.supportedPreviewFpsRange?.minByOrNull {
                    Math.abs(fps - it[Camera.Parameters.PREVIEW_FPS_MIN_INDEX]) + Math.abs(fps - it[Camera.Parameters.PREVIEW_FPS_MAX_INDEX])
                }?.let { parameters.setPreviewFpsRange(it[0], it[1]) }
                parameters.previewFormat = ImageFormat.NV21
                focusMode?.let { if (parameters.supportedFocusModes?.contains(it) == true) parameters.focusMode = it }
                currentFlashMode?.let { if (parameters.supportedFlashModes?.contains(it) == true) parameters.flashMode = it }
                cam.parameters = parameters
                val preview = cam.parameters.previewSize
                val width = preview?.width ?: requestedPreviewWidth
                val height = preview?.height ?: requestedPreviewHeight
                val bufferSize = width * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1
                cam.setPreviewCallbackWithBuffer { data, _ ->
                    if (data != null) frameProcessor?.setNextFrame(data, width, height)
                }
                cam.addCallbackBuffer(ByteArray(bufferSize))
                cam.addCallbackBuffer(ByteArray(bufferSize))
                cam.setPreviewDisplay(holder)
                cam.startPreview()
            } catch (e: Exception) {
                cam.release()
                throw e
            }
            camera = cam
            frameProcessor?.let { processor ->
                processor.setActive(true)
                processingThread = Thread(processor).also { it.start() }
            }
            return this
        }
    }

    /** Gives a frame buffer back to the camera once it has been read. */
    fun returnBuffer(data: ByteArray) {
        synchronized(lock) {
            camera?.addCallbackBuffer(data)
        }
    }

    /** Stops the preview and closes the camera; [start] may open it again. */
    fun stop() {
        synchronized(lock) {
            frameProcessor?.setActive(false)
            processingThread?.interrupt()
            processingThread = null
            camera?.let {
                it.stopPreview()
                it.setPreviewCallbackWithBuffer(null)
                try {
                    it.setPreviewDisplay(null)
                } catch (_: Exception) {
                }
                it.release()
            }
            camera = null
        }
    }

    /** Stops the camera and frees the recognizer. */
    fun release() {
        synchronized(lock) {
            stop()
            frameProcessor?.release()
        }
    }
}
