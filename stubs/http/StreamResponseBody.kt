// Stand-in for a renamed OkHttp internal (RealResponseBody): content type, length and source.
package http

class StreamResponseBody(
    @JvmField val contentType: String?,
    @JvmField val contentLength: Long,
    @JvmField val source: Any
)
