/*
 * Builds the effective ad configuration, or returns one raw JSON string, depending on id. Id 0
 * starts from the built-in defaults and passes the splash model, the app-open model and each
 * native and interstitial entry to the source's resolve. Each call gets the default model, a
 * deferred supplier of that entry's remote JSON and a name. The results are copied back over the
 * defaults and filtered twice. Ids 1 and 2 are the deferred JSON suppliers that id 0 creates for
 * the splash and app-open entries.
 */
package ads.config;

import com.mobile.monetization.admob.models.AdStrategyModel;
import com.mobile.monetization.admob.models.AppAdsConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class AdConfigSupplier implements Function0 {
    public final int id;
    public final AdConfigSource source;

    public AdConfigSupplier(AdConfigSource monetizationDataSource, int id) {
        this.id = id;
        this.source = monetizationDataSource;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                AppAdsConfig defaults = AppAdsDefaults.defaults;
                AdStrategyModel splashAd = defaults.getSplashAd();
                AdConfigSource configSource;
                // The JSON is handed over as a Function0, so remote config is read only if resolve
                // invokes it.
                AdStrategyModel splashModel = (configSource = this.source).resolve(splashAd, new AdConfigSupplier(configSource, 1), "SPLASH_AD");
                AdStrategyModel appOpenModel = configSource.resolve(defaults.getAppOpen(), new AdConfigSupplier(configSource, 2), "APP_OPEN");
                Iterable<Map.Entry<String, AdStrategyModel>> nativeEntries = (Iterable) defaults.getAppNatives().entrySet();
                // collectionSizeOrDefault gives the entry count, and mapCapacity sizes for a 0.75
                // load factor. For 5 natives that is 5/0.75+1, about 7, which the next lines raise
                // to 16.
                int nativeCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(nativeEntries, 10));
                int minCapacity = 16;
                int nativeMapSize = nativeCapacity < 16 ? 16 : nativeCapacity;
                // LinkedHashMap keeps the defaults' key order in the resolved map.
                Map nativeModels = new LinkedHashMap<>(nativeMapSize);
                for (Map.Entry<String, AdStrategyModel> entry : nativeEntries) {
                    String key = entry.getKey();
                    // The map key serves as both the remote JSON key and the resolve name; id 0
                    // marks native entries.
                    Pair pair = TuplesKt.to(key, configSource.resolve(entry.getValue(), new KeyedStringSupplier(configSource, key, 0), key));
                    nativeModels.put(pair.getFirst(), pair.getSecond());
                }
                Iterable<Map.Entry<String, AdStrategyModel>> interstitialEntries = (Iterable) defaults.getAppInters().entrySet();
                int interstitialCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(interstitialEntries, 10));
                int interstitialMapSize = interstitialCapacity >= 16 ? interstitialCapacity : minCapacity;
                Map interstitialModels = new LinkedHashMap<>(interstitialMapSize);
                for (Map.Entry<String, AdStrategyModel> entry : interstitialEntries) {
                    String key = entry.getKey();
                    // Same as the native loop, but with id 1 for interstitial entries.
                    Pair pair = TuplesKt.to(key, configSource.resolve(entry.getValue(), new KeyedStringSupplier(configSource, key, 1), key));
                    interstitialModels.put(pair.getFirst(), pair.getSecond());
                }
                // The copy replaces all four parts, and the two filters run in this order on the
                // result.
                return defaults.copy(splashModel, appOpenModel, nativeModels, interstitialModels).filterForKnownAdTypes().filterForDebug();
            case 1:
                return (String) this.source.configProvider.splashAdJson.invoke("splash_ad_json");
            default:
                // Every id other than 0 and 1 lands here, including the 2 used for app-open.
                return (String) this.source.configProvider.splashAdJson.invoke("app_open_ad_json");
        }
    }
}
