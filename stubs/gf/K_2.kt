// Stand-in for a renamed OkHttp/Okio internal (okhttp3.Response.Builder): protocol (b), code (c), message (d) and headers.
package gf

class K_2 {
    @JvmField var b: E_2? = null
    @JvmField var c: Int = -1
    @JvmField var d: String? = null
    @JvmField var headers: v_2? = null

    /** Sets the headers. */
    fun c(headers: v_2): K_2 {
        this.headers = headers
        return this
    }
}
