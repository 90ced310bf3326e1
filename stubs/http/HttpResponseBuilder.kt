// Stand-in for a renamed OkHttp internal (Response.Builder): the exchange trailers come from.
package http

class HttpResponseBuilder {
    @JvmField var deferredTrailers: Any? = null
}
