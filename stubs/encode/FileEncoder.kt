// Stand-in for an R8-renamed image-library resource encoder (Glide ResourceEncoder): writes a
// resource to a file.
package encode

import java.io.File

interface FileEncoder {
    fun encode(resource: Any?, file: File, options: EncodeOptions): Boolean
    fun getCount(options: EncodeOptions): Int
}
