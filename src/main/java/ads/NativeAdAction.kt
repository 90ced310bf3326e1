package ads

import com.mobile.monetization.admob.models.AdStrategyModel
import requests.AdRequestRegistry

/**
 * Starts loading the ad group of a remote strategy: kind 0 a native group, 1 an interstitial group.
 */
class NativeAdAction(
    @JvmField val model: AdStrategyModel,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        AdRequestRegistry.start(model.toAdInfoGroup())
    }
}
