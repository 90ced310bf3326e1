/*
 * A single Function0 stands for many small deferred actions and factories, picked by the id given
 * at construction. The second constructor pins the id to 16. Ids 1, 2, 4, 7, 8 and 9 return Unit
 * with no other effect. The other ids build a ProviderFactory or ConfigWrapper, empty collections,
 * the current time, AppLovin native ad view binders, kotlinx.serialization descriptors for the
 * JSON element types, or a Firebase Analytics consent update, and the default path logs a failure.
 * Cases that use new build a fresh object on every call, so callers get no shared instance from
 * this class.
 */
package app.activity.callbacks;

import android.os.Bundle;
import android.util.Log;

import com.ai.languagetranslator.MyApp;
import com.ai.languagetranslator.feature_translator.presentation.activity.SplashActivity;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mobile.monetization.admob.models.AdStrategyModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;


import app.billing.ApiPriorityConfig;
import app.billing.CommonUtils;
import config.ConfigBuilder;
import config.ConfigWrapper;
import providers.ProviderFactory;
import app.analytics.Analytics;

public final class MonetizationInitializer implements Function0 {
    /**
     * Any id above 27 reaches the default branch, which logs a deferred-init failure; that branch
     * is a real callback path, not only a fallback.
     */
    public final int id;

    public MonetizationInitializer(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                int classInit = SplashActivity.DEFAULT_MODE;
                return Unit.INSTANCE;
            }
            // Ids 1 and 2, like 4, 7, 8 and 9, are no-op callbacks that only return Unit.
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return new ProviderFactory();
            case 4:
                return Unit.INSTANCE;
            case 5: {
                // Each call wraps a new ConfigBuilder, so two wrappers never share builder state.
                ConfigBuilder configBuilder = new ConfigBuilder();
                return new ConfigWrapper(configBuilder);
            }
            case 6:
                return a8.g_2.c().b(d9.h_2.class).b("firebase");
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                // Ids 10 to 15 build binders that share the title, body, options and
                // call-to-action view ids. Ids 10 and 11 add an icon view, 12 and 13 add a media
                // view, and 14 and 15 add both. The layout resource differs between some ids: 11,
                // 14 and 15 share one layout, so 14 and 15 produce identical binders.
                return new MaxNativeAdViewBinder.Builder(2131558481).setTitleTextViewId(2131361884)
                        .setBodyTextViewId(2131361880).setIconImageViewId(2131361879)
                        .setOptionsContentViewGroupId(2131363214).setCallToActionButtonId(2131361881).build();
            case 11:
                return new MaxNativeAdViewBinder.Builder(2131558480).setTitleTextViewId(2131361884)
                        .setBodyTextViewId(2131361880).setIconImageViewId(2131361879)
                        .setOptionsContentViewGroupId(2131363214).setCallToActionButtonId(2131361881).build();
            case 12:
                return new MaxNativeAdViewBinder.Builder(2131558483).setTitleTextViewId(2131361884)
                        .setBodyTextViewId(2131361880).setMediaContentViewGroupId(2131361885)
                        .setOptionsContentViewGroupId(2131363214).setCallToActionButtonId(2131361881).build();
            case 13:
                return new MaxNativeAdViewBinder.Builder(2131558482).setTitleTextViewId(2131361884)
                        .setBodyTextViewId(2131361880).setMediaContentViewGroupId(2131361885)
                        .setOptionsContentViewGroupId(2131363214).setCallToActionButtonId(2131361881).build();
            case 14:
                return new MaxNativeAdViewBinder.Builder(2131558480).setTitleTextViewId(2131361884)
                        .setBodyTextViewId(2131361880).setIconImageViewId(2131361879)
                        .setMediaContentViewGroupId(2131361885).setOptionsContentViewGroupId(2131363214)
                        .setCallToActionButtonId(2131361881).build();
            case 15:
                return new MaxNativeAdViewBinder.Builder(2131558480).setTitleTextViewId(2131361884)
                        .setBodyTextViewId(2131361880).setIconImageViewId(2131361879)
                        .setMediaContentViewGroupId(2131361885).setOptionsContentViewGroupId(2131363214)
                        .setCallToActionButtonId(2131361881).build();
            case 16: {
                // This is the id fixed by the second constructor. It updates the priority config
                // with true, then logs the update under the tag "cvv".
                ApiPriorityConfig.updateConfig(true);
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                CommonUtils.logMessage("cvv", "fetchRemoteValues onUpdate");
                return Unit.INSTANCE;
            }
            case 17:
                // Ids 17 to 19 return new empty mutable collections, and 20 returns the wall-clock
                // time in milliseconds, boxed as a Long.
                return new LinkedHashMap<>();
            case 18:
                return new ArrayList<>();
            case 19:
                return new ArrayList<>();
            case 20:
                return System.currentTimeMillis();
            case 21:
                return AdStrategyModel.a();
            case 22:
                // Ids 22, 23, 25 and 26 take the descriptor from the JsonPrimitive, JsonNull,
                // JsonObject and JsonArray serializers. Id 24 instead builds a primitive STRING
                // descriptor under the JsonLiteral serial name.
                return kotlinx.serialization.json.JsonPrimitive.Companion.serializer().getDescriptor();
            case 23:
                return kotlinx.serialization.json.JsonNull.INSTANCE.serializer().getDescriptor();
            case 24:
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
            case 25:
                return kotlinx.serialization.json.JsonObject.Companion.serializer().getDescriptor();
            case 26:
                return kotlinx.serialization.json.JsonArray.Companion.serializer().getDescriptor();
            case 27: {
                MyApp app = MyApp.instance;
                FirebaseAnalytics firebaseAnalytics = d8.a_2.a();
                // Case 27 pairs each of the four consent types with the same GRANTED status, maps
                // each status to a string in a Bundle, and hands the Bundle to the analytics
                // instance in one call.
                Pair[] pairs = new Pair[4];
                d8.c_2 adStorage = d8.c_2.AD_STORAGE;
                d8.b_2 granted = d8.b_2.GRANTED;
                pairs[0] = TuplesKt.to(adStorage, granted);
                d8.c_2 adUserData = d8.c_2.AD_USER_DATA;
                pairs[1] = TuplesKt.to(adUserData, granted);
                d8.c_2 adPersonalization = d8.c_2.AD_PERSONALIZATION;
                pairs[2] = TuplesKt.to(adPersonalization, granted);
                d8.c_2 analyticsStorage = d8.c_2.ANALYTICS_STORAGE;
                pairs[3] = TuplesKt.to(analyticsStorage, granted);
                // Built from four distinct keys, so the map has exactly four entries, and each
                // lookup below finds a value.
                LinkedHashMap consentMap = new LinkedHashMap<>(MapsKt.mapOf(pairs));
                Bundle bundle = new Bundle();
                // Ordinal 0 writes "granted" and ordinal 1 writes "denied"; a missing entry or any
                // other ordinal leaves the key out. The string written therefore follows the
                // status enum's declaration order.
                d8.b_2 adStorageStatus = (d8.b_2) consentMap.get(adStorage);
                if (adStorageStatus != null) {
                    int ordinal = adStorageStatus.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            bundle.putString("ad_storage", "denied");
                        }
                    } else {
                        bundle.putString("ad_storage", "granted");
                    }
                }
                // The Bundle keys are written in a fixed order of ad storage, analytics storage,
                // ad user data and ad personalization, independent of the map's iteration order.
                d8.b_2 analyticsStorageStatus = (d8.b_2) consentMap.get(analyticsStorage);
                if (analyticsStorageStatus != null) {
                    int ordinal = analyticsStorageStatus.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            bundle.putString("analytics_storage", "denied");
                        }
                    } else {
                        bundle.putString("analytics_storage", "granted");
                    }
                }
                d8.b_2 adUserDataStatus = (d8.b_2) consentMap.get(adUserData);
                if (adUserDataStatus != null) {
                    int ordinal = adUserDataStatus.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            bundle.putString("ad_user_data", "denied");
                        }
                    } else {
                        bundle.putString("ad_user_data", "granted");
                    }
                }
                d8.b_2 adPersonalizationStatus = (d8.b_2) consentMap.get(adPersonalization);
                if (adPersonalizationStatus != null) {
                    int ordinal = adPersonalizationStatus.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            bundle.putString("ad_personalization", "denied");
                        }
                    } else {
                        bundle.putString("ad_personalization", "granted");
                    }
                }
                // Sent once, after all four keys are set, so a single call carries the whole
                // consent state.
                firebaseAnalytics.a.zzc(bundle);
                return Unit.INSTANCE;
            }
            default: {
                // Logs both an analytics event and a debug line, then returns Unit, so the caller
                // treats the failure as handled.
                Analytics.logEvent("deferred_init_failed");
                Log.d("MyAppTAG", "initMonetizationOnInternet: failed");
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the id to 16, so instances built this way always run the config-update branch.
     */
    public MonetizationInitializer(ApiPriorityConfig apiPriorityConfig) {
        this.id = 16;
    }
}
