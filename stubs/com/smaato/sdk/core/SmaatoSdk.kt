// Stand-in for com.smaato.sdk.core.SmaatoSdk (Smaato SDK (consent flag is accepted and logged)): not served by any registry; only the members this app calls.
package com.smaato.sdk.core

import android.util.Log

object SmaatoSdk {
    @JvmStatic
    fun setLgpdConsentEnabled(enabled: Boolean) {
        Log.d("SmaatoSdk", "setLgpdConsentEnabled $enabled")
    }
}
