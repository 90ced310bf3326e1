// Stand-in for com.vungle.ads.VunglePrivacySettings (Vungle (Liftoff) privacy settings (accepted and logged)): not served by any registry; only the members this app calls.
package com.vungle.ads

import android.util.Log

object VunglePrivacySettings {
    @JvmStatic
    fun setGDPRStatus(optIn: Boolean, consentMessageVersion: String?) {
        Log.d("VunglePrivacySettings", "setGDPRStatus $optIn $consentMessageVersion")
    }

    @JvmStatic
    fun setCOPPAStatus(isUserCoppa: Boolean) {
        Log.d("VunglePrivacySettings", "setCOPPAStatus $isUserCoppa")
    }
}
