// Stand-in for a renamed OkHttp/Okio internal (okhttp3.Request): url (a), method (b), headers (c) and body (d).
package gf

class G_2(@JvmField val a: Url, @JvmField val b: String, @JvmField val c: v_2, @JvmField val d: J_2?) {
    /** okhttp3.HttpUrl: whether it is HTTPS (i), its encoded path (b()) and query (d()). */
    class Url(@JvmField val i: Boolean, private val path: String, private val query: String?) {
        fun b(): String = path
        fun d(): String? = query
        /** The URL with its user info removed (redact). */
        fun g(): String = path
    }

    /** The header's value, or null. */
    fun a(name: String): String? {
        for (i in 0 until c.size()) if (c.e(i).equals(name, ignoreCase = true)) return c.h(i)
        return null
    }
}
