// Stand-in for a renamed library internal: closes a finished stream, ignoring a failure to close.
package streams

import java.io.IOException
import java.io.InputStream

object FeedbackDialogNativeCallback {
    @JvmStatic
    fun handleStream(stream: InputStream) {
        try {
            stream.close()
        } catch (ignored: IOException) {
        }
    }
}
