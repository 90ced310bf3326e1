// Stand-in for a renamed Firebase Crashlytics internal (AnalyticsEventLogger): takes an event bundle.
package crash

import android.os.Bundle

interface EventLogger {
    fun logEvent(event: Bundle?)
}
