/*
 * Splash-screen state holder that waits for network and consent readiness before starting the
 * splash ad and counter. Its init collects the combination of both flags for the life of
 * viewModelScope, delegating each combined pair to NetworkSetupCollector. That collector mutates
 * loadingState, sends events and stores timeoutJob.
 */
package app.main2

import ads.NativeAdManager
import ads.config.AdConfigProvider
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import splash.LoadingState
import splash.SplashEvent
import splash.SplashUiState

class SplashViewModel(
    val monetizationInstall: NativeAdManager,
    val remoteConfigs: AdConfigProvider
) : ViewModel() {

    var isSplashShown = false
    /**
     * Assigned by NetworkSetupCollector when the splash counter starts.
     */
    var timeoutJob: Job? = null

    val loadingState = MutableStateFlow(SplashUiState(LoadingState.Idle))

    /**
     * Default capacity is rendezvous, so sends suspend until the events flow is collected;
     * receiveAsFlow hands each event to a single collector.
     */
    val eventChannel = Channel<SplashEvent>()
    val events = eventChannel.receiveAsFlow()

    val networkReady = MutableStateFlow(false)
    val consentReady = MutableStateFlow(false)

    init {
        val coroutine = NetworkSetupCollector(this)
        // combine emits when either flag changes, pairing the latest of both. stateIn with Eagerly
        // starts collecting at once and keeps it running until the scope is cancelled. The
        // resulting StateFlow is not stored and only keeps the combine active.
        networkReady.combine(consentReady) { doneNetwork, consent ->
            coroutine.invoke(doneNetwork, consent)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }


    override fun onCleared() {
        Log.d("SplashViewModelTAG", "onCleared: ")
        super.onCleared()
    }


}
