// Stand-in for a renamed OkHttp internal (ExchangeCodec): encodes requests and decodes responses
// on a connection.
package codec

import connection.PooledConnection
import http.HttpRequest
import http.HttpResponse
import http.HttpResponseBuilder

interface StreamCodec {
    fun createRequestBody(request: HttpRequest, contentLength: Long): Any
    fun getConnection(): PooledConnection
    fun reportedContentLength(response: HttpResponse): Long
    fun openResponseBodySource(response: HttpResponse): Any
    fun readResponseHeaders(expectContinue: Boolean): HttpResponseBuilder?
}
