// Stand-in for a renamed library internal: a queue of strings saved under one preference key, each
// followed by the separator.
package storage

import android.content.SharedPreferences
import java.util.ArrayDeque

class PreferenceQueue(
    @JvmField val preferences: SharedPreferences,
    @JvmField val key: String,
    @JvmField val separator: String
) {
    @JvmField val queue = ArrayDeque<String>()
}
