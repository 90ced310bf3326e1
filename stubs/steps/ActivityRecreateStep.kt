// Stand-in for a renamed AndroidX core internal (ActivityRecreator's posted steps): step 1 drops
// the tracked activity; step 2 unregisters the tracker from the application.
package steps

import android.app.Application
import recreation.ActivityLifecycleTracker

class ActivityRecreateStep(@JvmField val step: Int, @JvmField val first: Any, @JvmField val second: Any) : Runnable {
    override fun run() {
        when (step) {
            1 -> (first as ActivityLifecycleTracker).activity = null
            else -> (first as Application).unregisterActivityLifecycleCallbacks(second as ActivityLifecycleTracker)
        }
    }
}
