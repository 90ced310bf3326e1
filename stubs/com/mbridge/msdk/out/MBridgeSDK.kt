// Stand-in for com.mbridge.msdk.out.MBridgeSDK (Mintegral SDK (consent flags are accepted and logged)): not served by any registry; only the members this app calls.
package com.mbridge.msdk.out

import android.content.Context
import android.util.Log

class MBridgeSDK {
    fun setConsentStatus(context: Context, status: Int) {
        Log.d("MBridgeSDK", "setConsentStatus $status")
    }

    fun setCoppaStatus(context: Context, coppa: Boolean) {
        Log.d("MBridgeSDK", "setCoppaStatus $coppa")
    }
}
