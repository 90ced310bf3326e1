// Stand-in for com.google.android.gms.vision.Frame (Google Play services Vision, not served by any
// registry): an image handed to a detector, here a bitmap.
package com.google.android.gms.vision

import android.graphics.Bitmap

class Frame private constructor(val bitmap: Bitmap?) {
    class Builder {
        private var bitmap: Bitmap? = null

        fun setBitmap(image: Bitmap): Builder {
            bitmap = image
            return this
        }

        fun build(): Frame = Frame(bitmap)
    }
}
