package tracking

import android.content.Context

/**
 * Held lazily by BaseForActivities as a screen's analytics, made for [context]; nothing in the app calls a
 * member of it.
 */
class TranslationScreenAnalytics(val context: Context)
