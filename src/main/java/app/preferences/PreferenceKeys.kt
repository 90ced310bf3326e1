package app.preferences

import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the app's DataStore preferences. */
object PreferenceKeys {
    val savedString = stringPreferencesKey("savedString")
}
