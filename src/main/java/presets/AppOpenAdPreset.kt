package presets

import com.mobile.monetization.admob.models.AdInfoFlatFallbackModel
import com.mobile.monetization.admob.models.AdInfoRemoteModel
import com.mobile.monetization.admob.models.AdStrategyModel

/**
 * The in-app app-open ad strategy ("APP_OPEN", asked for by AppOpenObserver), used while the
 * remote "app_open_ad_json" is empty or unreadable.
 */
object AppOpenAdPreset {
    @JvmField
    val VALUE: AdStrategyModel = AdInfoFlatFallbackModel(
            flatAds = listOf(AdInfoRemoteModel("ca-app-pub-0000000000000000/0000000000", "APP_OPEN", "app_open")),
            adType = "APP_OPEN",
            adTAG = "APP_OPEN",
        )
}
