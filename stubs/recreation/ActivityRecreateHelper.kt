// Stand-in for a renamed AndroidX core internal (ActivityRecreator): the reflected framework
// members a relaunch uses; a member the platform lacks is null.
package recreation

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

object ActivityRecreateHelper {
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val activityThreadClass: Class<*>? = try { Class.forName("android.app.ActivityThread") } catch (e: Throwable) { null }
    /**
     * mMainThread and mToken are looked up without a catch, so a platform lacking either makes
     * this object fail to initialize, unlike ActivityRecreator, which leaves them null.
     */
    @JvmField val mainThreadField: Field = Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true }
    @JvmField val tokenField: Field = Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true }
    @JvmField val stopMethod: Method? = method("performStopActivity", android.os.IBinder::class.java, Boolean::class.java, String::class.java)
    @JvmField val legacyStopMethod: Method? = method("performStopActivity", android.os.IBinder::class.java, Boolean::class.java)
    @JvmField val relaunchMethod: Method? = method(
        "requestRelaunchActivity", android.os.IBinder::class.java, List::class.java, List::class.java,
        Int::class.java, Boolean::class.java, android.content.res.Configuration::class.java,
        android.content.res.Configuration::class.java, Boolean::class.java, Boolean::class.java
    )

    private fun method(name: String, vararg types: Class<*>): Method? = try {
        activityThreadClass?.getDeclaredMethod(name, *types)?.apply { isAccessible = true }
    } catch (e: Throwable) {
        null
    }
}
