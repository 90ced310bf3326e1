package presets

import com.mobile.monetization.admob.models.AdInfoFlatFallbackModel
import com.mobile.monetization.admob.models.AdInfoRemoteModel
import com.mobile.monetization.admob.models.AdStrategyModel

/**
 * The in-app splash ad strategy ("SPLASH_AD", the interstitial SplashActivity asks for), used
 * while the remote "splash_ad_json" is empty or unreadable.
 */
object SplashAdPreset {
    @JvmField
    val VALUE: AdStrategyModel = AdInfoFlatFallbackModel(
            flatAds = listOf(AdInfoRemoteModel("ca-app-pub-0000000000000000/0000000000", "INTERSTITIAL", "splash_interstitial")),
            adType = "SPLASH_AD",
            adTAG = "SPLASH_AD",
        )
}
