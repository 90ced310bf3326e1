// Stand-in for an analytics event logger: accepts events and logs them.
package analytics

import android.util.Log

object EventLogger {
  @JvmStatic
  fun log(event: String) {
    Log.d("EventLogger", event)
  }
}
