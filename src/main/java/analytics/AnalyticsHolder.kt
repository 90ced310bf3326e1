/*
 * Lazily creates one FirebaseAnalytics instance from the default FirebaseApp with double-checked
 * locking. The volatile field is read without the lock, and only a miss locks and re-checks.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseApp

object AnalyticsHolder {

    @JvmField
    @Volatile
    var analytics: FirebaseAnalytics? = null

    @JvmField
    val lock = Any()

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics {
        return analytics ?: synchronized(lock) {
            analytics ?: FirebaseApp.getInstance()
                .let { app ->
                    FirebaseAnalytics.getInstance(app.applicationContext)
                }
                .also { analytics = it }
        }
    }
}
