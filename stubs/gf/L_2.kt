// Stand-in for a renamed OkHttp/Okio internal (okhttp3.Response): its request (b) and headers.
package gf

class L_2(@JvmField val b: G_2, private val headers: v_2) {
    /** The header's value, or [defaultValue]. */
    fun o(name: String, defaultValue: String?): String? {
        for (i in 0 until headers.size()) if (headers.e(i).equals(name, ignoreCase = true)) return headers.h(i)
        return defaultValue
    }
}
