// Stand-in for com.fyber.inneractive.sdk.external.InneractiveAdManager (Fyber (DT Exchange) SDK (privacy flags are accepted and logged)): not served by any registry; only the members this app calls.
package com.fyber.inneractive.sdk.external

import android.util.Log

object InneractiveAdManager {
    @JvmStatic
    fun setGdprConsent(consent: Boolean) {
        Log.d("InneractiveAdManager", "setGdprConsent $consent")
    }

    @JvmStatic
    fun setGdprConsentString(consent: String?) {
        Log.d("InneractiveAdManager", "setGdprConsentString $consent")
    }

    @JvmStatic
    fun currentAudienceAppliesToCoppa() {
        Log.d("InneractiveAdManager", "currentAudienceAppliesToCoppa")
    }
}
