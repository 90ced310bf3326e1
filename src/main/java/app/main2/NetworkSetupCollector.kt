/*
 * Reacts to the splash screen's network and consent flags: once both are true, it requests the
 * splash ad and starts a timeout counter on the given SplashViewModel. SplashViewModel calls
 * invoke from its combine of networkReady and consentReady. The private extensions read and write
 * that model's loadingState, eventChannel, timeoutJob and ad config objects. The counter sends
 * Finished at once and, after the configured number of seconds, switches loadingState to TimedOut
 * and sends Loaded.
 */
package app.main2

import ads.NativeAdManager
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.mobile.monetization.admob.models.AppAdsConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import requests.AdRequestRegistry
import splash.LoadingState
import splash.SplashEvent
import splash.SplashUiState

class NetworkSetupCollector(private val viewModel: SplashViewModel) {
    suspend operator fun invoke(
        networkReady: Boolean,
        consentCollected: Boolean
    ) {
        // If either flag is false nothing happens, so the combine's initial false/false emission
        // is a no-op.
        if (networkReady && consentCollected) {
            Log.d("SplashViewModelTAG", "onNetworkSetupDone: ")
            viewModel.apply {
                addSplashAd()
                startSplashCounter()
            }
        }
    }

    private fun SplashViewModel.addSplashAd() {
        Log.d("SplashViewModelTAG", "addSplashAd: adding interstitial for monetization")
        monetizationInstall.apply {
            // The ad request starts only when the install is allowed for SPLASH_AD and consent for
            // it is confirmed; a refused install logs nothing.
            if (isInstallAllowed("SPLASH_AD")) {
                if (NativeAdManager.checkConsent("SPLASH_AD")) {
                    val provider = admobRemote.appConfig()
                    // The splash ad config is converted to an ad info group and handed to
                    // AdRequestRegistry to begin loading.
                    val splashAdInfo = provider.splashAd.toAdInfoGroup()
                    AdRequestRegistry.start(splashAdInfo)
                    Log.d("MonetizationInstallTAG", "startSplashAd: ")
                } else {
                    Log.d("MonetizationInstallTAG", "startSplashAd: sdk not initialized")
                }
            }
        }
    }

    private fun SplashViewModel.startSplashCounter() {
        loadingState.value = SplashUiState(LoadingState.Loading)
        // Sent from a new coroutine because eventChannel is a rendezvous Channel, and send
        // suspends until a collector receives the event.
        viewModelScope.launch { eventChannel.send(SplashEvent.Finished) }
        // The remote value is cast to Number, so a non-numeric config throws ClassCastException
        // here.
        val counterTime = (remoteConfigs.splashCounter() as Number).toLong()
        Log.d("SplashViewModelTAG", "startSplashCounter: ")
        timeoutJob = viewModelScope.launch {
            // The range is inclusive: a counter of 3 runs four one-second delays, about 4 seconds.
            for (i in 0..counterTime) {
                delay(1_000)
                Log.d("SplashViewModelTAG", "startSplashCounter: splash counter ${i + 1}")
            }
            // Prevents marking TimedOut twice. When it passes, interstitial infos are cleared and
            // Loaded is sent.
            if (loadingState.value.splashLoadingState != LoadingState.TimedOut) {
                Log.d("SplashViewModelTAG", "onSplashTimeOut: ")
                loadingState.value = SplashUiState(LoadingState.TimedOut)
                ConsentState.interstitialInfos.clear()
                viewModelScope.launch { eventChannel.send(SplashEvent.Loaded) }
            }
        }
    }

}
