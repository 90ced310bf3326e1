// Stand-in for a renamed OkHttp/Okio internal (okhttp3.internal.connection.RealConnection): its route (b) and socket (c).
package kf

import java.net.Proxy
import java.net.Socket

open class k_2(@JvmField val b: Route, @JvmField val c: Socket?) {
    /** okhttp3.Route: its address (a) and proxy (b). */
    class Route(@JvmField val a: Address, @JvmField val b: Proxy)

    /** okhttp3.Address: its URL (h). */
    class Address(@JvmField val h: gf.G_2.Url)

    @JvmField var noNewExchanges: Boolean = false

    /** Stops new exchanges on this connection. */
    fun k() {
        noNewExchanges = true
    }
}
