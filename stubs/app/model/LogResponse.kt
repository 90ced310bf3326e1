// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (datatransport's
// LogResponse): the server's next-request delay.
package app.model

import java.io.Reader

class LogResponse(@JvmField val nextRequestMillis: Long) {
    companion object {
        @JvmStatic
        fun parse(reader: Reader): LogResponse {
            val text = reader.readText()
            val millis = Regex("\"nextRequestWaitMillis\"\\s*:\\s*\"?(\\d+)").find(text)?.groupValues?.get(1)?.toLongOrNull()
            return LogResponse(millis ?: 0L)
        }
    }
}
