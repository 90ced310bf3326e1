// Stand-in for a renamed library internal (Glide) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.ImageHeaderParser

interface StreamImageReader {
    fun b()
    fun f(): Int
    fun j(options: BitmapFactory.Options): Bitmap?
    fun m(): ImageHeaderParser.ImageType
}
