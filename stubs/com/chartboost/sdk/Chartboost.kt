// Stand-in for com.chartboost.sdk.Chartboost (Chartboost SDK (consent is accepted and logged)): not served by any registry; only the members this app calls.
package com.chartboost.sdk

import android.content.Context
import android.util.Log
import com.chartboost.sdk.privacy.model.GDPR

object Chartboost {
    @JvmStatic
    fun addDataUseConsent(context: Context, dataUseConsent: GDPR) {
        Log.d("Chartboost", "addDataUseConsent ${dataUseConsent.consent}")
    }
}
