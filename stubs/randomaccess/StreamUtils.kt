// Stand-in for a renamed iText internal (StreamUtil): resource lookup and reading a stream fully.
package randomaccess

import com.itextpdf.text.io.StreamUtil
import java.io.InputStream

object StreamUtils {
    @JvmStatic
    fun openResourceStream(loader: ClassLoader?, name: String): InputStream? = StreamUtil.getResourceStream(name, loader)

    @JvmStatic
    fun readAll(stream: InputStream): ByteArray = StreamUtil.inputStreamToArray(stream)
}
