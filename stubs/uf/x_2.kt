// Stand-in for a renamed OkHttp/Okio internal (okio.BufferedSource): reads lines.
package uf

interface x_2 : D_2 {
    /** Reads one line of at most [limit] bytes (readUtf8LineStrict). */
    fun K(limit: Long): String
}
