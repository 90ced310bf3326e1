// Stand-in for a renamed OkHttp internal (ExchangeFinder): counts failures to choose routes.
package connection

import java.io.IOException

open class RouteFinder {
    @JvmField var failureCount: Int = 0

    fun trackFailure(e: IOException) {
        failureCount++
    }
}
