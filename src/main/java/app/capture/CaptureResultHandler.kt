package app.capture

import android.net.Uri
import app.conversation.CameraFragment
import app.ui.binding.CameraPreviewBinding
import java.io.File

/**
 * Receives the captured JPEG ([kind] 2): writes it into the cache directory and opens the cropper
 * on it. An empty picture is dropped.
 */
class CaptureResultHandler(
    private val kind: Int,
    private val binding: CameraPreviewBinding,
    private val fragment: CameraFragment,
) : (ByteArray?) -> Unit {
    override fun invoke(data: ByteArray?) {
        if (data == null || data.isEmpty()) return
        val file = File(fragment.mContext.cacheDir, "capture_${System.currentTimeMillis()}.jpg")
        file.writeBytes(data)
        fragment.launchCropper(Uri.fromFile(file))
    }
}
