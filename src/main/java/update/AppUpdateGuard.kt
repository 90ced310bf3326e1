package update

import android.content.Context

/**
 * Held lazily by BaseForActivities as a screen's app-update check, made for [context]; nothing in the app calls a
 * member of it.
 */
class AppUpdateGuard(val context: Context)
