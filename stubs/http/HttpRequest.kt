// Stand-in for a renamed OkHttp internal (Request): its body, if any.
package http

class HttpRequest(@JvmField val body: Body?) {
    /** okhttp3.RequestBody: its length, or -1. */
    open class Body(private val length: Long = -1L) {
        fun contentLength(): Long = length
    }
}
