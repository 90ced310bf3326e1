// Stand-in for com.google.android.gms.ads.OnPaidEventListener (Google Mobile Ads SDK, not served
// by any registry).
package com.google.android.gms.ads

fun interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}
