// Stand-in for a renamed Firebase Performance internal (DeviceCacheManager): its shared preferences.
package storage

import android.content.SharedPreferences

class PrefsHolder {
    @JvmField var prefs: SharedPreferences? = null
}
