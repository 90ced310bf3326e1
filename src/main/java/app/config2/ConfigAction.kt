package app.config2

import analytics.AnalyticsHolder
import android.util.Log

// Kind 0 ends the remote config wait; any other kind returns the analytics instance.
class ConfigAction(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Runs reset only after startTimeout has set started; otherwise kind 0 does
                // nothing and still returns Unit.
                if (RemoteConfig.started) {
                    Log.d("configs", "Config:")
                    RemoteConfig.reset()
                }
                Unit
            }
            else -> AnalyticsHolder.getAnalytics()
        }
    }
}
