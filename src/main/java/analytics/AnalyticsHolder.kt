package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import firebase.ViewBinder

object AnalyticsHolder {

    @JvmField
    @Volatile
    var analytics: FirebaseAnalytics? = null

    @JvmField
    val lock = Any()

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics {
        // The volatile read skips the lock once the field is set. The second check inside the lock
        // ensures only one instance is ever stored.
        return analytics ?: synchronized(lock) {
            analytics ?: ViewBinder.firebaseApp()
                .let { app ->
                    app.initialize()
                    FirebaseAnalytics.getInstance(app.context)
                }
                .also { analytics = it }
        }
    }
}
