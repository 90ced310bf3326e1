// Stand-in for a renamed library internal (Glide) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package bitmap

import java.io.BufferedInputStream
import java.io.InputStream

class RecyclingBufferedStream(input: InputStream) : BufferedInputStream(input) {
    var markLimit: Int
        get() = marklimit
        set(value) { marklimit = value }
    val buffer: ByteArray get() = buf
}
