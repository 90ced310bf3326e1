// Stand-in for com.unity3d.mediation.rewarded.LevelPlayRewardedAd (LevelPlay (Unity) rewarded ad; every load ends in no fill): not served by any registry; only the members this app calls.
package com.unity3d.mediation.rewarded

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.unity3d.mediation.LevelPlayAdError

class LevelPlayRewardedAd(private val adUnitId: String) {
    private var listener: LevelPlayRewardedAdListener? = null

    fun setListener(listener: LevelPlayRewardedAdListener?) {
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
