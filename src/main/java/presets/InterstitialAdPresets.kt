package presets

import com.mobile.monetization.admob.models.AdInfoFlatFallbackModel
import com.mobile.monetization.admob.models.AdInfoRemoteModel
import com.mobile.monetization.admob.models.AdStrategyModel

/**
 * The in-app interstitial ad strategies, keyed by the group type the screens ask for (its key
 * is also its remote config key).
 */
object InterstitialAdPresets {
    @JvmField
    val VALUE: Map<String, AdStrategyModel> = linkedMapOf(
        "INTERSTITIAL_1" to AdInfoFlatFallbackModel(
            flatAds = listOf(AdInfoRemoteModel("ca-app-pub-0000000000000000/0000000000", "INTERSTITIAL", "interstitial_1")),
            adType = "INTERSTITIAL_1",
            adTAG = "INTERSTITIAL_1",
        ),
    )
}
