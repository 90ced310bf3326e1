// Stand-in for an R8-renamed attribution helper that the merged ad code calls under Glide's
// package name: it reports a paid ad event to the revenue tracker. Attribution is not rebuilt here:
// the event is logged.
package com.bumptech.glide

import android.util.Log
import com.google.android.gms.ads.AdValue

object d_2 {
    @JvmStatic
    fun E(tracker: Any, adValue: AdValue, extras: Map<String, String>, adUnitId: String, format: String) {
        Log.d("AdRevenue", "paid event $format $adUnitId $extras via $tracker")
    }
}
