/*
 * CameraSource's preview callback stores frames through setNextFrame. run, on its own thread,
 * takes the newest frame, turns NV21 into a Bitmap via JPEG and passes it to detector, then
 * returns the buffer to the camera. Shared fields are guarded by lock.
 */
package camera

import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import java.io.ByteArrayOutputStream

/**
 * Hands preview frames of [source] to [detector], one at a time on its own thread: a frame that
 * arrives while the previous one is still being read replaces the waiting one.
 */
class FrameProcessor(private val source: CameraSource, private val detector: Detector<*>) : Runnable {
    /**
     * A plain Object, since wait and notifyAll are not members of Kotlin's Any.
     */
    private val lock = Object()
    private var active = true
    private var pending: ByteArray? = null
    private var width = 0
    private var height = 0

    fun setActive(active: Boolean) {
        synchronized(lock) {
            this.active = active
            lock.notifyAll()
        }
    }

    /** Called from the camera's preview callback with an NV21 frame. */
    fun setNextFrame(data: ByteArray, width: Int, height: Int) {
        synchronized(lock) {
            // The size is stored with the buffer under one lock, so run never pairs a frame with
            // another frame's size.
            pending = data
            this.width = width
            this.height = height
            lock.notifyAll()
        }
    }

    fun release() {
        detector.release()
    }

    override fun run() {
        while (true) {
            val data: ByteArray
            val w: Int
            val h: Int
            synchronized(lock) {
                while (active && pending == null) {
                    try {
                        lock.wait()
                    } catch (e: InterruptedException) {
                        return
                    }
                }
                // setActive(false) wakes the wait and ends the thread, even if a frame is pending.
                if (!active) return
                data = pending!!
                w = width
                h = height
                // Clearing pending before unlocking lets the next frame queue while this one
                // converts outside the lock.
                pending = null
            }
            try {
                val jpeg = ByteArrayOutputStream()
                YuvImage(data, ImageFormat.NV21, w, h, null).compressToJpeg(Rect(0, 0, w, h), 90, jpeg)
                val bytes = jpeg.toByteArray()
                // A frame that fails to decode is skipped, and finally still returns its buffer.
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: continue
                detector.receiveFrame(Frame.Builder().setBitmap(bitmap).build())
            } catch (_: Exception) {
            } finally {
                source.returnBuffer(data)
            }
        }
    }
}
