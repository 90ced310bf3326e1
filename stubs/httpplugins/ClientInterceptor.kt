// Stand-in for an R8-merged Ktor client interceptor lambda: either over a client's receive
// pipeline, or the timeout request hook with its three timeouts.
package httpplugins

class ClientInterceptor(val captured: Any?, val continuation: Any?) {
    var requestTimeoutMillis: Long? = null
    var connectTimeoutMillis: Long? = null
    var socketTimeoutMillis: Long? = null

    constructor(requestTimeout: Long?, connectTimeout: Long?, socketTimeout: Long?, continuation: Any?) : this(null, continuation) {
        requestTimeoutMillis = requestTimeout
        connectTimeoutMillis = connectTimeout
        socketTimeoutMillis = socketTimeout
    }
}
