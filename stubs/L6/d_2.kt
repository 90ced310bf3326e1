// Stand-in for a renamed ExoPlayer internal (RequirementsWatcher.NetworkCallback): rechecks the
// requirements when the default network changes.
package L6

import android.net.ConnectivityManager
import android.net.Network
import app.http.Http1Codec

class d_2(@JvmField val watcher: Http1Codec) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        watcher.updateNetworkState()
    }

    override fun onLost(network: Network) {
        watcher.updateNetworkState()
    }
}
