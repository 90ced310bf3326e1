// Stand-in for com.image.cropper.CropImageView (the image-cropper view (no registry serves a library under com.image.cropper); shows the picked image, and the crop is the whole image): not served by any registry; only the members this app calls.
package com.image.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cropoptions.CropGuidelines

open class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private var bitmap: Bitmap? = null
    var guidelines: CropGuidelines? = null
        private set

    /** Decodes the image off the main thread, then shows it. */
    fun setImageUriAsync(uri: Uri) {
        val resolver = context.contentResolver
        Thread {
            val decoded = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            Handler(Looper.getMainLooper()).post {
                bitmap = decoded
                setImageBitmap(decoded)
            }
        }.start()
    }

    fun setGuidelines(guidelines: CropGuidelines) {
        this.guidelines = guidelines
        invalidate()
    }

    /** The cropped image: the whole loaded image, or null while none is loaded. */
    fun getCroppedImage(): Bitmap? = bitmap
}
