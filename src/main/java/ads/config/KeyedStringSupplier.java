/*
 * Supplies the remote JSON string stored under its key, read through the provider's splashAdJson
 * supplier on each invoke. AdConfigSupplier passes id 0 for native entries and id 1 for
 * interstitial ones, and both ids read the same way.
 */
package ads.config;

import kotlin.jvm.functions.Function0;

public final class KeyedStringSupplier implements Function0 {
    public final int id;
    public final AdConfigSource source;
    public final String key;

    public KeyedStringSupplier(AdConfigSource monetizationDataSource, String key, int id) {
        this.id = id;
        this.source = monetizationDataSource;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return (String) this.source.configProvider.splashAdJson.invoke(this.key);
            default:
                return (String) this.source.configProvider.splashAdJson.invoke(this.key);
        }
    }
}
