/*
 * Crops the image on the Default dispatcher, saves it to the cache on IO, then reports back on
 * Main. A null bitmap calls cropFailure and stops, a null saved URI sends nothing, and otherwise
 * sendCropResult receives the URI.
 */
package app.activity.callbacks

import com.ai.languagetranslator.feature_translator.presentation.activity.CropperActivity
import databinding.CropperBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cropResultHandler(binding: CropperBinding, activity: CropperActivity) {
    val resizedBitmap = withContext(Dispatchers.Default) {
        getCroppedBitmap(binding)
    } ?: run {
        withContext(Dispatchers.Main) {
            cropFailure(activity)
        }
        return
    }
    val uri = withContext(Dispatchers.IO) {
        saveBitmapToCacheDir(activity, resizedBitmap)
    }
    uri?.let {
        withContext(Dispatchers.Main) {
            sendCropResult(it, activity)
        }
    }
}
