// Stand-in for a renamed library internal (Glide) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package headers

import com.bumptech.glide.load.ImageHeaderParser
import java.io.InputStream
import pools.ByteArrayPool

object HeaderParserUtils {
    @JvmStatic
    fun orientationOf(parsers: List<*>, stream: InputStream, pool: ByteArrayPool): Int = -1

    @JvmStatic
    fun typeOf(parsers: List<*>, stream: InputStream, pool: ByteArrayPool): ImageHeaderParser.ImageType =
        ImageHeaderParser.ImageType.UNKNOWN
}
