package presets

import com.mobile.monetization.admob.models.AdInfoFlatFallbackModel
import com.mobile.monetization.admob.models.AdInfoRemoteModel
import com.mobile.monetization.admob.models.AdStrategyModel

/**
 * The in-app native ad strategies, keyed by the group type the screens ask for (each key is
 * also its remote config key).
 */
object NativeAdPresets {
    @JvmField
    val VALUE: Map<String, AdStrategyModel> = linkedMapOf(
        "NATIVE_COMMON" to AdInfoFlatFallbackModel(
            flatAds = listOf(AdInfoRemoteModel("ca-app-pub-0000000000000000/0000000000", "NATIVE", "native_common")),
            adType = "NATIVE_COMMON",
            adTAG = "NATIVE_COMMON",
        ),
        "NATIVE_LANGUAGE" to AdInfoFlatFallbackModel(
            flatAds = listOf(AdInfoRemoteModel("ca-app-pub-0000000000000000/0000000000", "NATIVE", "native_language")),
            adType = "NATIVE_LANGUAGE",
            adTAG = "NATIVE_LANGUAGE",
        ),
        "NATIVE_HOME" to AdInfoFlatFallbackModel(
            flatAds = listOf(AdInfoRemoteModel("ca-app-pub-0000000000000000/0000000000", "NATIVE", "native_home")),
            adType = "NATIVE_HOME",
            adTAG = "NATIVE_HOME",
        ),
    )
}
