/*
 * Serializable ad settings with one strategy each for the splash and app-open ads, plus native and
 * interstitial strategies keyed by string.
 */
package com.mobile.monetization.admob.models

import kotlinx.serialization.Serializable

@Serializable
data class AppAdsConfig(
    val splashAd: AdStrategyModel,
    val appOpen: AdStrategyModel,
    val appNatives: Map<String, AdStrategyModel>,
    val appInters: Map<String, AdStrategyModel>
)
{
    fun filterForKnownAdTypes(): AppAdsConfig
    {
        // Copies the config with every strategy passed through its own filterForKnownAdTypes,
        // while the map keys stay the same.
        return this.copy(
            splashAd = splashAd.filterForKnownAdTypes(),
            appOpen = appOpen.filterForKnownAdTypes(),
            appNatives = appNatives.mapValues { it.value.filterForKnownAdTypes() },
            appInters = appInters.mapValues { it.value.filterForKnownAdTypes() }
        )
    }

    /**
     * Returns this same instance with nothing removed or changed.
     */
    fun filterForDebug(): AppAdsConfig
    {
        return this
    }
}
