package appopen

import android.content.Context

/**
 * Held lazily by BaseForActivities as the app-open ad helper of a screen, made for [context]; nothing in the app calls a
 * member of it.
 */
class AppOpenExtensions(val context: Context)
