// Stand-in for com.smaato.sdk.core.network.ConnectionStatusWatcher (Smaato connection status watcher): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.network

open class ConnectionStatusWatcher {
    fun interface Callback {
        fun onConnectionStateChanged()
    }
}
