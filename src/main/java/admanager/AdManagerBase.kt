package admanager

import adlisteners.AdShowListener
import android.app.Activity
import android.content.Context
import com.mobile.monetization.admob.models.AdInfo
import com.mobile.monetization.admob.models.AdLoadState

/**
 * One ad unit's manager: loads one ad of its network and shows it. The state follows
 * Initialized -> Loading -> Loaded/Failed -> Shown.
 */
abstract class AdManagerBase(val context: Context, val adInfo: AdInfo) {

    var state: AdLoadState = AdLoadState.Initialized

    fun updateState(newState: AdLoadState) {
        state = newState
    }

    fun isLoaded(): Boolean = state is AdLoadState.Loaded

    /** The loaded network ad, or null. */
    abstract fun getAd(): Any?

    abstract fun loadAd(callback: AdLoadCallback?)

    abstract fun show(activity: Activity, adShowListener: AdShowListener)
}
