package app.main2

import kotlinx.coroutines.flow.collectLatest

suspend fun ChatViewModel.refreshHistory() {
    // collectLatest drops the handler for an older status once a newer one arrives.
    internetController.connectionStatus()
        .collectLatest(onConnectionChanged(this))
}
