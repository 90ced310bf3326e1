package repository

import android.content.Context

/**
 * Held lazily by BaseForActivities as a screen's premium (gold) data, made for [context]; nothing in the app calls a
 * member of it.
 */
class GoldRepository(val context: Context)
