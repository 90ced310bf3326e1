/*
 * Starts ad SDKs for users who have not purchased, and reports readiness through onInitialized.
 * initialize combines purchasedState and initializedState, collecting the pair eagerly through
 * InitStateCombiner in the caller's scope, and then starts the consent flow. setupDefaults starts
 * Google Mobile Ads, and setupRemote starts AppLovin, whose completion callback sets
 * initializedState. Each construction stores itself in the companion instance.
 */
package monetization

import app.activity.callbacks.ConsentDoneCallback
import kotlinx.coroutines.CoroutineScope
import app.monetization.ConsentCallback
import ads.config.ConfigValueSupplier
import app.ads2.AppProviderLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ads3.ConsentManager

import android.app.Activity
import android.content.Context
import android.util.Log
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.ads.MobileAds


class MonetizationInitializer(
    val admobContext: Context,
    val initialRepeatDelay: ConfigValueSupplier,
    val maxRepeatDelay: ConfigValueSupplier,
    val repeatDelayMultiplier: ConfigValueSupplier,
    val isPurchased: AppProviderLambda,
    val setChildrenParameters: ConfigValueSupplier,
    val isForChildren: ConfigValueSupplier,
    val onConsentDone: ConsentDoneCallback,
    val onInitFailed: AppProviderLambda,
) {
    companion object {
        /**
         * Reading this before any instance is constructed throws
         * UninitializedPropertyAccessException, and each new construction replaces the stored
         * instance.
         */
        lateinit var instance: MonetizationInitializer
    }

    val purchasedState = MutableStateFlow(false)
    val initializedState = MutableStateFlow(false)
    val configKey = "YOUR_APPLOVIN_SDK_KEY"

    init {
        instance = this
    }

    fun initialize(
        activity: Activity,
        coroutineScope: CoroutineScope,
        onInitialized: Function1<Boolean, Unit>
    ) {
        // The supplier's value is cast to Boolean; a purchased user gets onInitialized(false)
        // without any SDK or consent flow being started.
        if (isPurchased() as Boolean) {
            Log.d(
                "MonetizationAppTAG",
                "initializeMonetization: purchased"
            )
            onInitialized(false)
        } else {
            val combiner = InitStateCombiner(onInitialized, this, null)
            // SharingStarted.Eagerly starts collecting at once, so the combiner sees (false,
            // false) and then every later change, for as long as coroutineScope lives.
            combine(
                purchasedState,
                initializedState,
            ) { purchased, initialized -> combiner(purchased, initialized) }.let { flow ->
                flow.stateIn(
                    coroutineScope,
                    SharingStarted.Eagerly,
                    false
                )
            }
            ConsentManager(
                activity, ConsentCallback(
                    1,
                    this,
                    activity,
                    coroutineScope,
                    onInitialized
                )
            )
        }
    }

    /** Starts the Google Mobile Ads SDK once consent allows ads. */
    fun setupDefaults(activity: Activity) {
        Log.d("MonetizationAppTAG", "setupDefaults: initializing admob")
        MobileAds.initialize(activity)
    }

    /**
     * Starts the AppLovin MAX SDK with [configKey]; its completion (Dispatcher.onSdkInitialized)
     * sets initializedState.
     */
    fun setupRemote(activity: Activity) {
        Log.d("MonetizationAppTAG", "setupRemote: initializing applovin")
        val config = AppLovinSdkInitializationConfiguration.builder(configKey, admobContext)
            .setMediationProvider(AppLovinMediationProvider.MAX)
            .build()
        // kind 0 has no effect here, because onSdkInitialized ignores kind and only needs this
        // instance as its target.
        AppLovinSdk.getInstance(admobContext).initialize(config, Dispatcher(this, 0))
    }
}
