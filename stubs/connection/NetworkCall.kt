// Stand-in for a renamed OkHttp internal (RealCall): its client, whether it was canceled, and the
// step told when an exchange's message is done.
package connection

import java.io.IOException

open class NetworkCall(@JvmField val client: Any?) {
    @JvmField var canceled: Boolean = false

    /** Answers the failure, if any, that ends the exchange. */
    open fun messageDone(exchange: Any, requestDone: Boolean, responseDone: Boolean, e: IOException?): IOException? = e
}
