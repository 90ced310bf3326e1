// Stand-in for a renamed Glide internal (ResourceEncoder): writes a resource to a file.
package app.image.load

import com.bumptech.glide.load.Options
import java.io.File

interface ImageEncoder {
    fun getEncodeMode(p0: Options): Int
    fun encode(p0: Any, options: File, requestBuilder: Options): Boolean
}
