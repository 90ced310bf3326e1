// Stand-in for a renamed ExoPlayer internal (RequirementsWatcher.DeviceStatusChangeReceiver):
// rechecks the requirements on each broadcast.
package D1

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.http.Http1Codec

class i(@JvmField val watcher: Http1Codec, @JvmField val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        watcher.updateNetworkState()
    }
}
