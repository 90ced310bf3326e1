// Stand-in for a renamed Lottie internal: parses compositions through LottieCompositionFactory.
package animation

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import java.io.InputStream
import java.util.zip.ZipInputStream

object CompositionFactory {
  @JvmStatic
  fun fromZipInputStream(context: Context?, stream: ZipInputStream, cacheKey: String?): ParseResult =
    ParseResult(LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey))

  @JvmStatic
  fun fromJsonInputStream(stream: InputStream, cacheKey: String?): ParseResult =
    ParseResult(LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey))
}
