// Stand-in for a renamed OkHttp internal (Exchange.ResponseBodySource): the source a response body is read from.
package connection

class ResponseBodySource(@JvmField val exchange: Any, @JvmField val delegate: Any, @JvmField val contentLength: Long)
