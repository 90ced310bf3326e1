// Stand-in for com.smaato.sdk.core.network.NetworkStateMonitor (Smaato network state monitor): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.network

open class NetworkStateMonitor {

    companion object {
        @JvmStatic
        fun a(p0: com.smaato.sdk.core.network.NetworkStateMonitor?) {}
    }
}
