package monetization

import app.activity.callbacks.ConsentDoneCallback
import app.di.CoroutineScope
import app.monetization.ConsentCallback
import ads.config.ConfigValueSupplier
import app.ads2.AppProviderLambda
import app.coroutine.CombinedFlow
import app.coroutine.SharingStarted
import app.coroutine.FlowCollect
import ads3.ConsentManager

import android.app.Activity
import android.content.Context
import android.util.Log

import kotlin.jvm.functions.Function1

/**
 * The newest constructed instance replaces `instance`. Reading `instance` before any construction
 * throws UninitializedPropertyAccessException.
 */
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
        lateinit var instance: MonetizationInitializer
    }

    val purchasedState = FlowCollect.createState(false)
    /**
     * Starts false and is set true from Dispatcher.onSdkInitialized.
     */
    val initializedState = FlowCollect.createState(false)
    val configKey = "YOUR_APPLOVIN_SDK_KEY"

    init {
        instance = this
    }

    fun initialize(
        activity: Activity,
        coroutineScope: CoroutineScope,
        onInitialized: Function1<Boolean, Unit>
    ) {
        // Purchased users skip consent and ad setup entirely and get onInitialized(false).
        if (isPurchased() as Boolean) {
            Log.d(
                "MonetizationAppTAG",
                "initializeMonetization: purchased"
            )
            onInitialized(false)
        } else {
            // The combined purchased and initialized state starts as false until either source
            // changes.
            val combiner = InitStateCombiner(onInitialized, this, null)
            CombinedFlow(
                purchasedState,
                initializedState,
                combiner,
            ).let { flow ->
                FlowCollect.stateIn(
                    flow,
                    coroutineScope,
                    SharingStarted.DEFAULT,
                    false
                )
            }
            // Consent is requested after the state flow is in place, so a result from the consent
            // callback is not missed.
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
}
