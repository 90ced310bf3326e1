// Stand-in for com.google.ads.mediation.pangle.PangleConstants (Google Mobile Ads Pangle adapter constants): not served by any registry; only the members this app calls.
package com.google.ads.mediation.pangle

import com.google.android.gms.ads.AdError

object PangleConstants {
    const val ERROR_DOMAIN = "com.google.ads.mediation.pangle"

    @JvmStatic
    fun createSdkError(code: Int, message: String): AdError = AdError(code, message, ERROR_DOMAIN)
}
