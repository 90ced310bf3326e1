/*
 * Reads one Remote Config key, chosen by id, each time it is invoked and returns the value boxed.
 * Ids 0 to 6 name fixed keys, and any other id reads max_repeat_delay.
 */
package ads.config;

import kotlin.jvm.functions.Function0;

public final class ConfigValueSupplier implements Function0 {
    public final int id;
    public final AdConfigProvider provider;

    public ConfigValueSupplier(AdConfigProvider monetizationConfigProvider, int id) {
        this.id = id;
        this.provider = monetizationConfigProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return this.provider.getConfig().getDouble("repeat_delay_multiplier");
            case 1:
                // Truncation drops fractional milliseconds: 0.7505 gives 750.
                return Long.valueOf((long) (this.provider.getConfig().getDouble("ad_loading_dialog_delay") * 1000.0d));
            case 2:
                return this.provider.getConfig().getBoolean("is_for_children");
            case 3:
                return this.provider.getConfig().getBoolean("set_children_parameters");
            case 4:
                return this.provider.getConfig().getLong("splash_counter");
            case 5:
                return this.provider.getConfig().getLong("instant_ad_timeout");
            case 6:
                return this.provider.getConfig().getLong("initial_repeat_delay");
            default:
                // The remote long is multiplied by 1000, so 30 yields 30000.
                return this.provider.getConfig().getLong("max_repeat_delay") * 1000;
        }
    }
}
