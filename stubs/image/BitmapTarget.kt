// Stand-in for a renamed image-loading internal: receives a loaded bitmap.
package image

import android.graphics.Bitmap
import request.LoadRequest

interface BitmapTarget {
    fun onResourceReady(resource: Bitmap?, request: LoadRequest?)
}
