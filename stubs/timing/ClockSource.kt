// Stand-in for a renamed Google transport internal: a clock (wall time or uptime by kind).
package timing

import android.os.SystemClock

class ClockSource(@JvmField val kind: Int) {
  fun getTime(): Long = SystemClock.elapsedRealtime()
}
