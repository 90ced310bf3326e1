// Stand-in for a renamed OkHttp internal (RealConnection): its failure counters and route.
package connection

import java.io.IOException

open class PooledConnection(@JvmField val route: Any?) {
    @JvmField var refusedStreamCount: Int = 0
    @JvmField var noNewExchanges: Boolean = false
    @JvmField var routeFailureCount: Int = 0
    @JvmField var successCount: Int = 0
    @JvmField var http2Connection: Any? = null

    companion object {
        /** Records a failed route on the client (nothing to record here). */
        @JvmStatic
        fun connectFailed(client: Any?, route: Any?, failure: IOException) {}
    }
}
