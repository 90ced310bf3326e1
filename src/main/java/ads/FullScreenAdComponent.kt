/*
 * Decides whether a full-screen ad should be shown and then drives the request for it. The counter
 * path raises a named counter in the shared CounterStore, compares it with a remote limit, and
 * calls requestAd only once the limit is reached. The splash path calls requestAd only when
 * AdRequestRegistry reports a SPLASH_AD entry. requestAd builds one InterstitialAdCallback and
 * uses it for both outcomes: a disallowed placement is reported to it as a failure, and an allowed
 * one reaches AdRequestRegistry. An already-loaded ad is requested at once, while an ad that must
 * still load also needs internet, a blocked AppOpenAdGate and a delay task started in the
 * lifecycle scope.
 */
package ads

import android.app.Activity
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import com.mobile.monetization.admob.models.AdRequester
import com.mobile.monetization.admob.models.AdRequesterLoaded
import com.mobile.monetization.admob.models.AdRequesterWaited
import ads.config.AdConfigProvider
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.config.ChatSettings
import ads.placements.AppAdsPlacements
import requests.AdRequestRegistry

class FullScreenAdComponent(
    val remoteConfigs: AdConfigProvider,
    val appAdsPlacements: AppAdsPlacements,
    val appAdsCounter: CounterStore,
    val internetController: ChatSettings,
    val monetizationInstall: NativeAdManager
) {

    companion object {

        @JvmStatic
        fun showInterstitialCounterAd(
            component: FullScreenAdComponent,
            lifecycle: Lifecycle,
            lifecycleScope: LifecycleCoroutineScope,
            adShowActivity: () -> Activity, adTag: String,
            placement: String,
            counter: String = "main_counter",
            onAdDismiss: (Boolean) -> Unit
        ) {

            // Any failure is reported as onAdDismiss(false), so callers get only a boolean.
            // Despite the name, the counter is not changed here.
            val onFailIncrementCounter: (Exception) -> Unit = { _ ->
                onAdDismiss(false)
            }

            val onAdShownIncrementCounter: (Boolean) -> Unit = { shown ->
                onAdDismiss(shown)
            }

            // The placement check is read before the counter changes, and it decides only whether
            // a reached counter is reset. It does not decide whether requestAd is called.
            val isAllowed = component.appAdsPlacements.isPlacementAllowed(placement)

            val mainCounter = component.appAdsCounter

            /////// Increment Counter
            val value = mainCounter.getDefaultCounter(counter)
            // Example with the counter at 2 and a limit of 3: 3 is stored and the limit is
            // reached. If the placement is allowed, the counter resets to 0 and an ad is
            // requested. If it is not allowed, the counter stays at 3 and requestAd still runs,
            // where the placement check rejects it through its listener. The next call sees 4,
            // which is still reached.
            val newValue = value + 1
            mainCounter.counters[counter] = newValue
            Log.d("AppAdsCounterTAG", "incrementCounter: $counter ($value -> $newValue)")

            ////////////// Check Counter
            val counterValue = component.appAdsCounter.getDefaultCounter(counter)
            // The limit comes from the counter store's own remoteConfigs, looked up by counter
            // name, and not from component.remoteConfigs.
            val remoteValue =
                component.appAdsCounter.remoteConfigs.counterLimit.invoke(counter).toLong()
            // The comparison is >=, so a counter that is already above the limit also counts as
            // reached.
            val counterCheck = counterValue >= remoteValue
            Log.d("AppAdsCounterTAG", "isCounterReached: reached at ($counterValue, $remoteValue) $counterCheck")
            if (counterCheck && isAllowed) {
                mainCounter.counters[counter] = 0L
                Log.d("AppAdsCounterTAG", "resetCounterValue: reset for $counter")
            }

            if (counterCheck) {
                component.requestAd(
                    lifecycle,
                    lifecycleScope,
                    adShowActivity,
                    adTag,
                    placement,
                    "INTERSTITIAL_1",
                    true,
                    onAdShownIncrementCounter,
                    onFailIncrementCounter
                )
            } else {
                Log.d("FullScreenAd", "InterstitialCounterAdComponent: counter short")
                // A counter below the limit is reported as "not shown" and no ad is requested.
                onAdShownIncrementCounter(false)
            }
        }

        @JvmStatic
        fun showSplashAd(
            component: FullScreenAdComponent,
            lifecycle: Lifecycle,
            lifecycleScope: LifecycleCoroutineScope,
            adShowActivity: () -> Activity, adTag: String,
            placement: String,
            onDone: (Boolean) -> Unit
        ) {


            // This is the same getAds call with the same arguments that requestAd makes, so unless
            // the registry changes in between, a splash goes through requestAd's already-loaded
            // branch.
            val isAllowed = AdRequestRegistry.getAds("SPLASH_AD", false)

            if (isAllowed) {
                component.requestAd(
                    lifecycle,
                    lifecycleScope,
                    adShowActivity,
                    adTag,
                    placement,
                    "SPLASH_AD",
                    true,
                    onDone,
                    onFailed = { _ ->
                        onDone(false)
                    }
                )
            } else {
                onDone(false)
            }
        }
    }

    /**
     * The result arrives only through the listener: onDone with a shown flag, or onFailed with an
     * exception. Nothing is returned.
     */
    fun requestAd(
        lifecycle: Lifecycle,
        lifecycleScope: LifecycleCoroutineScope,
        adShowActivity: () -> Activity,
        adTag: String,
        placement: String,
        adGroupType: String,
        playSound: Boolean,
        onDone: (Boolean) -> Unit,
        onFailed: (Exception) -> Unit
    ) {
        val isAdLoaded = AdRequestRegistry.getAds(adGroupType, false)

        // The Job holder is handed to the callback while still empty. It is filled only in the
        // waiting branch below, so in every other path the callback sees null.
        val jobRef = Ref.ObjectRef<Job?>()
        // The first argument is true when the ad must still be loaded, meaning the callback is
        // working with a waiting requester.
        val adShowListener = InterstitialAdCallback(
            !isAdLoaded,
            playSound,
            this,
            jobRef,
            lifecycleScope,
            lifecycle,
            adShowActivity,
            adGroupType,
            onDone,
            placement,
            onFailed
        )

        // The listener is built before this check, so a rejected placement goes through the same
        // failure path as a show failure.
        if (!appAdsPlacements.isPlacementAllowed(placement)) {
            Log.d("FullScreenAd", "InterstitialCounterAdComponent: $adGroupType not allowed for $placement")
            adShowListener.onShowFailed(IllegalStateException("ad placement is not allowed for $placement"))
            return
        }

        val adGroupRequester: AdRequester = run {
            if (!isAdLoaded) {
                AdRequesterWaited(adGroupType, adTag, adShowListener)
            } else {
                AdRequesterLoaded(adGroupType, adTag, adShowListener)
            }
        }

        if (adGroupRequester is AdRequesterWaited) { // ad which needs to be loaded from scratch
            Log.d("FullScreenAd", "InterstitialAdComponent: $adGroupType instant ad")

            // Without a connection, no request is made and the failure is reported as a
            // TimeoutException.
            if (internetController.isConnected()) {
                with(monetizationInstall) {
                    // The first interstitial model whose adType matches the group type is used. If
                    // none matches, the install step is skipped but the ad is still requested.
                    val model = admobRemote.appConfig().appInters.values.firstOrNull { it.adType == adGroupType }
                    if (model != null && isInstallAllowed(model.adType)) {
                        val startAd = NativeAdAction(model, 1)
                        // With consent, the action starts now. Without it, only models marked
                        // repeat are kept in pendingAds, and other models are dropped for this
                        // call.
                        if (NativeAdManager.checkConsent(model.adType)) {
                            startAd.invoke()
                        } else {
                            Log.d("MonetizationInstallTAG", "startInterAd: deferring ${model.adType}")
                            // only repeating ads are kept for a later start
                            if (model.repeat) {
                                pendingAds.add(startAd)
                            }
                        }
                    }
                }
                // The gate is blocked and refreshed before the delay task starts and before the
                // request is submitted.
                AppOpenAdGate.setBlocked(true)
                AppOpenAdGate.refresh()
                // The job is stored where the callback can reach it. Because it runs in the
                // LifecycleCoroutineScope, it is cancelled when that lifecycle is destroyed.
                jobRef.element = lifecycleScope.launch {
                    AppOpenAdDelayTask(lifecycle, this@FullScreenAdComponent, adGroupRequester, adShowListener, placement).run()
                }
                AdRequestRegistry.request(adGroupRequester)
            } else {
                adShowListener.onShowFailed(TimeoutException("instant ad failed because of no internet $placement"))
            }

        } else { // ad which is already loaded.
            Log.d("FullScreenAd", "InterstitialAdComponent: $adGroupType loaded ad")
            // A loaded ad skips the internet check, the gate and the delay task, so jobRef stays
            // null.
            AdRequestRegistry.request(adGroupRequester)
        }

    }

}
