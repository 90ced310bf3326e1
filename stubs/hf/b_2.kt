// Stand-in for a renamed OkHttp/Okio internal (okhttp3.internal.Util): header length and quiet close.
package hf

import gf.L_2
import java.net.Socket

object b_2 {
    /** The Content-Length header as a number, or -1. */
    @JvmStatic
    fun k(response: L_2): Long = response.o("Content-Length", null)?.toLongOrNull() ?: -1L

    /** Closes [socket], ignoring failure. */
    @JvmStatic
    fun d(socket: Socket) {
        try {
            socket.close()
        } catch (ignored: Exception) {
        }
    }
}
