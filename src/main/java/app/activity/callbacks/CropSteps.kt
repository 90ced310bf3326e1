package app.activity.callbacks

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.billing.CommonUtils
import com.ai.languagetranslator.feature_translator.presentation.activity.CropperActivity
import databinding.CropperBinding
import java.io.File
import java.io.FileOutputStream

/** The cropped picture, scaled down so that its longer side is at most 2048 px; null if none is loaded. */
fun getCroppedBitmap(binding: CropperBinding): Bitmap? {
    val cropped = binding.cropImageView.getCroppedImage() ?: return null
    val longer = maxOf(cropped.width, cropped.height)
    if (longer <= 2048) return cropped
    val scale = 2048f / longer
    return Bitmap.createScaledBitmap(cropped, (cropped.width * scale).toInt(), (cropped.height * scale).toInt(), true)
}

/** Hides the progress and tells the user the crop failed. */
fun cropFailure(activity: CropperActivity) {
    activity.binding.progressLayout.visibility = View.GONE
    CommonUtils.showToast(activity, "Something went wrong")
}

/** Writes the bitmap as a JPEG into the cache directory; null when it cannot be written. */
fun saveBitmapToCacheDir(activity: CropperActivity, bitmap: Bitmap): Uri? = try {
    val file = File(activity.cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    Uri.fromFile(file)
} catch (e: Exception) {
    null
}

/** Returns the cropped image to the caller as "ImageUri" and closes the cropper. */
fun sendCropResult(uri: Uri, activity: CropperActivity) {
    CropResultSender(uri, activity, null).invokeSuspend(Unit)
}
