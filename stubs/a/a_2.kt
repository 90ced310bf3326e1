// Stand-in for a renamed OkHttp/Okio internal (okhttp3.internal.http.StatusLine): an HTTP status line's protocol (d), code (c) and message (f).
package a

class a_2(@JvmField val d: Any, @JvmField val c: Int, @JvmField val f: Any) {
    companion object {
        /** Parses "HTTP/1.1 200 OK". */
        @JvmStatic
        fun y(statusLine: String): a_2 {
            val parts = statusLine.split(' ', limit = 3)
            val code = parts.getOrNull(1)?.toIntOrNull() ?: throw java.net.ProtocolException("Unexpected status line: $statusLine")
            return a_2(gf.E_2(parts[0]), code, parts.getOrElse(2) { "" })
        }
    }
}
