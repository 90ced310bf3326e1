package ads.placements

import ads.config.AdConfigProvider
import app.ads.nativead.NativeAdType
import app.translator.TranslatorPrefs
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Whether an ad may be shown at a placement: the placement's remote flag is on and the user has
 * not bought premium.
 */
class AppAdsPlacements : KoinComponent {
    val remoteConfigs: AdConfigProvider by inject()
    val myPref: TranslatorPrefs by inject()

    fun isPlacementAllowed(placement: String): Boolean =
        remoteConfigs.getConfig().getBoolean(placement) && !myPref.isPurchased()

    /** The native layout the remote config names for the key, or [default]. */
    fun getNativeAdType(key: String, default: NativeAdType): NativeAdType {
        val name = remoteConfigs.getConfig().getString(key)
        return NativeAdType.entries.firstOrNull { it.name == name } ?: default
    }
}
