// Stand-in for com.unity3d.mediation.interstitial.LevelPlayInterstitialAd (LevelPlay (Unity) interstitial; every load ends in no fill): not served by any registry; only the members this app calls.
package com.unity3d.mediation.interstitial

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.unity3d.mediation.LevelPlayAdError

class LevelPlayInterstitialAd(private val adUnitId: String) {
    private var listener: LevelPlayInterstitialAdListener? = null

    fun setListener(listener: LevelPlayInterstitialAdListener?) {
        this.listener = listener
    }

    fun loadAd() {
        Log.d("LevelPlay", "load $adUnitId: no fill (ad network stand-in)")
        Handler(Looper.getMainLooper()).post {
            listener?.onAdLoadFailed(LevelPlayAdError(LevelPlayAdError.NO_FILL, "No fill"))
        }
    }

    fun isAdReady(): Boolean = false

    fun showAd(activity: Activity) {}
}
