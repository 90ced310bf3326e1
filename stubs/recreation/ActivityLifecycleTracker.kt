// Stand-in for a renamed AndroidX core internal (ActivityRecreator.LifecycleCheckCallbacks):
// notes whether the tracked activity was started or destroyed during a relaunch.
package recreation

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleTracker(@JvmField var activity: Activity?) : Application.ActivityLifecycleCallbacks {
    @JvmField var started = false
    @JvmField var destroyed = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        if (activity === this.activity) started = true
    }
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (activity === this.activity) {
            this.activity = null
            destroyed = true
        }
    }
}
