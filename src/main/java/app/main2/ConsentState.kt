package app.main2

import com.mobile.monetization.admob.models.AdInfoGroup

/** The splash interstitial groups the splash screen is to load, set once network and consent are ready. */
object ConsentState {
    val interstitialInfos = mutableListOf<AdInfoGroup>()

    fun setInterstitialInfo(info: AdInfoGroup) {
        interstitialInfos += info
    }
}
