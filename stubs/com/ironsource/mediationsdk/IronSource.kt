// Stand-in for com.ironsource.mediationsdk.IronSource (IronSource mediation SDK (consent and meta data are accepted and logged)): not served by any registry; only the members this app calls.
package com.ironsource.mediationsdk

import android.util.Log

object IronSource {
    @JvmStatic
    fun setConsent(consent: Boolean) {
        Log.d("IronSource", "setConsent $consent")
    }

    @JvmStatic
    fun setMetaData(key: String, value: String) {
        Log.d("IronSource", "setMetaData $key=$value")
    }
}
