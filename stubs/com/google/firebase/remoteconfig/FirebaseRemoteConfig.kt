// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not
// served by any registry): there is no server, so every value is the in-app default the app set
// (setDefaultsAsync with a map or a defaults XML), else the SDK's static default (false, 0, 0.0,
// ""). Fetch and activate complete successfully with nothing new. Two members keep the R8 names
// the callers use: h() activates, a() fetches and activates.
package com.google.firebase.remoteconfig

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig internal constructor(private val context: Context, val namespace: String) {
    private val defaults = HashMap<String, String>()
    private var settings: FirebaseRemoteConfigSettings? = null

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this.defaults) {
            this.defaults.clear()
            for ((key, value) in defaults) {
                this.defaults[key] = if (value is ByteArray) String(value) else value.toString()
            }
        }
        return Tasks.forResult(null)
    }

    /** Reads a defaults XML resource: `<defaultsMap><entry><key>k</key><value>v</value></entry>...`. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val map = HashMap<String, Any>()
        val parser = context.resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry") {
                        if (key != null && value != null) map[key] = value
                        key = null
                        value = null
                    }
                    tag = null
                }
            }
            event = parser.next()
        }
        return setDefaultsAsync(map)
    }

    /** Activates fetched values; nothing is ever fetched, so nothing changes. */
    fun h(): Task<Boolean> = Tasks.forResult(false)

    /** Fetches and activates; there is no server, so it completes with nothing new. */
    fun a(): Task<Boolean> {
        Log.d(TAG, "fetchAndActivate ($namespace): no server, in-app defaults stay")
        return Tasks.forResult(false)
    }

    /** Realtime updates never come without a server; the listener is kept and never called. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): Any = listener

    private fun value(key: String): String? = synchronized(defaults) { defaults[key] }

    fun getString(key: String): String = value(key) ?: ""

    fun getBoolean(key: String): Boolean = value(key)?.trim()?.lowercase() in TRUE_VALUES

    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = value(key)?.trim()?.toDoubleOrNull() ?: 0.0

    private companion object {
        const val TAG = "FirebaseRemoteConfig"
        val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
    }
}
