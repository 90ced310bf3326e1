// Stand-in for com.applovin.mediation.NoFill (AppLovin MAX: the "no fill" answer every load gets here): not served by any registry; only the members this app calls.
package com.applovin.mediation

import android.os.Handler
import android.os.Looper
import android.util.Log

/** The error a MAX load reports when no network fills (MAX code 204). */
internal object NoFill : MaxError {
    const val CODE = 204
    override val message: String = "No Fill"

    /** Reports on the main thread, after the load call returns, as the SDK does. */
    fun post(tag: String, adUnitId: String, report: () -> Unit) {
        Log.d(tag, "load $adUnitId: no fill (ad network stand-in)")
        Handler(Looper.getMainLooper()).post(report)
    }
}
