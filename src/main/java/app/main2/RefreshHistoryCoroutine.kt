package app.main2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun ChatViewModel.refreshHistory() {
    // collectLatest drops the handler for an older status once a newer one arrives.
    internetController.connectionStatus()
        .collectLatest(onConnectionChanged(this))
}

/** Keeps the chat screen's connectivity flag in step with the network. */
fun onConnectionChanged(viewModel: ChatViewModel): suspend (Boolean) -> Unit = { connected ->
    viewModel._state.update { it.copy(isInternetConnected = connected) }
}
