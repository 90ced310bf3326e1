// Stand-in for com.google.ads.mediation.pangle.PangleMediationAdapter (Google Mobile Ads Pangle mediation adapter): not served by any registry; only the members this app calls.
package com.google.ads.mediation.pangle

open class PangleMediationAdapter {
    companion object {
        @JvmField
        val TAG: String = "PangleMediationAdapter"
    }
}
