// Stand-in for a renamed Media3 internal (DefaultAnalyticsCollector): sends events to its
// listeners and releases them.
package ads

import android.os.SystemClock

open class AdHolder {
    /** The registered listeners; release() drops them. */
    class Listeners {
        @JvmField val items = ArrayList<Any>()
        @JvmField var released = false

        fun release() {
            items.clear()
            released = true
        }
    }

    @JvmField val listeners = Listeners()

    fun newEventTime(): Long = SystemClock.elapsedRealtime()

    /** Records the event of [eventFlag] at [eventTime]; listeners added by callers receive nothing more. */
    fun sendEvent(eventTime: Long, eventFlag: Int, event: AdListener) {}
}
