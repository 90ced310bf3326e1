/*
 * Holds the built-in ad configuration, assembled from the four presets, that AdConfigSupplier
 * starts from.
 */
package ads.config;

import com.mobile.monetization.admob.models.AppAdsConfig;

public abstract class AppAdsDefaults {
    public static final AppAdsConfig defaults = new AppAdsConfig(presets.SplashAdPreset.VALUE, presets.AppOpenAdPreset.VALUE, presets.NativeAdPresets.VALUE, presets.InterstitialAdPresets.VALUE);
}
