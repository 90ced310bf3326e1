// Stands in for Crashlytics' renamed cached-settings reader (Crashlytics is not served), which
// app.ui.binding.SettingsCache implements; nothing in the app builds that role.
package holder

import org.json.JSONObject

interface ValueHolder {
    fun loadCachedSettings(): JSONObject?
}
