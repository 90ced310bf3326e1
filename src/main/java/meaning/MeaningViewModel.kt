package meaning

import android.content.Context

/**
 * Held lazily by BaseForActivities as a screen's word-meaning state, made for [context]; nothing in the app calls a
 * member of it.
 */
class MeaningViewModel(val context: Context)
