/*
 * Exposes Firebase Remote Config values that drive ad behaviour. The config instance is built
 * lazily by the initializer on first use. Every supplier field is bound to this provider with an
 * id, and that id picks the key it reads when invoked. The accessors below call getConfig on each
 * use, so the config instance is the only thing held here.
 */
package ads.config;

import app.activity.callbacks.MonetizationInitializer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

public final class AdConfigProvider {
    /**
     * Kotlin's lazy with no mode given is synchronized, so the initializer runs at most once even
     * when several threads call getConfig at the same moment.
     */
    public final Lazy configHolder = LazyKt.lazy(new MonetizationInitializer(6));

    public final FirebaseRemoteConfig getConfig() {
        return ((FirebaseRemoteConfig) this.configHolder.getValue());
    }

    public final ConfigValueSupplier splashCounter = new ConfigValueSupplier(this, 4);

    public final ConfigValueSupplier initialRepeatDelay = new ConfigValueSupplier(this, 6);

    /**
     * Id 7 scales the remote long by 1000, while id 6 returns its key unscaled.
     */
    public final ConfigValueSupplier maxRepeatDelay = new ConfigValueSupplier(this, 7);

    public final ConfigValueSupplier repeatDelayMultiplier = new ConfigValueSupplier(this, 0);

    /**
     * Id 1 multiplies the remote double by 1000 and truncates it to a long, so 1.25 becomes 1250.
     */
    public final ConfigValueSupplier adLoadingDialogDelay = new ConfigValueSupplier(this, 1);

    public final ConfigValueSupplier isForChildren = new ConfigValueSupplier(this, 2);

    public final ConfigValueSupplier setChildrenParameters = new ConfigValueSupplier(this, 3);

    /**
     * AdConfigSupplier and KeyedStringSupplier read all ad JSON through this one supplier and pass
     * the remote key as its argument.
     */
    public final ConfigStringSupplier splashAdJson = new ConfigStringSupplier(this, 0);

    public final ConfigStringSupplier appOpenAdJson = new ConfigStringSupplier(this, 1);

    public final ConfigStringSupplier thirdStringSource = new ConfigStringSupplier(this, 2);

    public final ConfigStringSupplier fourthStringSource = new ConfigStringSupplier(this, 3);

    public final ConfigStringSupplier fifthStringSource = new ConfigStringSupplier(this, 4);

    public final ConfigValueSupplier instantAdTimeout = new ConfigValueSupplier(this, 5);

    public final ConfigStringSupplier sixthStringSource = new ConfigStringSupplier(this, 5);

    /** The remote number stored under key. */
    public final long longValue(String key) {
        // Firebase gives 0 for a key that has neither a fetched value nor a default.
        return getConfig().getLong(key);
    }

    /** The remote limit of the named counter: an interstitial is due when the counter reaches it. */
    public final Function1<String, Long> counterLimit = key -> getConfig().getLong(key);

    /** The remote flag that allows a banner on the placement. */
    public final boolean bannerEnabled(String placement) {
        // An unknown placement key reads as false, so no banner shows.
        return getConfig().getBoolean(placement);
    }
}
