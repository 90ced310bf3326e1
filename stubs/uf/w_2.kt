// Stand-in for a renamed OkHttp/Okio internal (okio.BufferedSink): writes text.
package uf

interface w_2 : B_2 {
    /** Writes [text] as UTF-8 (writeUtf8). */
    fun v(text: String): w_2
    fun flush()
}
