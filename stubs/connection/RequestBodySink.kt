// Stand-in for a renamed OkHttp internal (Exchange.RequestBodySink): the sink a request body is written to.
package connection

class RequestBodySink(@JvmField val exchange: Any, @JvmField val delegate: Any, @JvmField val contentLength: Long)
