// Stand-in for com.unity3d.ads.metadata.MetaData (Unity Ads meta data (values are kept and logged on commit)): not served by any registry; only the members this app calls.
package com.unity3d.ads.metadata

import android.content.Context
import android.util.Log

class MetaData(context: Context) {
    private val values = LinkedHashMap<String, Any?>()

    fun set(key: String, value: Any?): Boolean {
        values[key] = value
        return true
    }

    fun commit() {
        Log.d("UnityAds", "MetaData commit $values")
    }
}
