package ads.config;

import kotlin.jvm.functions.Function1;

/**
 * Reads the remote string under the key it is invoked with; each invoke reads the value again.
 * The id tells the provider's string sources apart.
 */
public final class ConfigStringSupplier implements Function1<String, Object> {
    public final int id;
    public final AdConfigProvider provider;

    public ConfigStringSupplier(AdConfigProvider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object invoke(String key) {
        return this.provider.getConfig().getString(key);
    }
}
