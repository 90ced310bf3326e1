package splash

/** Where the splash screen's ad loading stands. */
sealed class LoadingState {
    object Idle : LoadingState()
    object Loading : LoadingState()
    object TimedOut : LoadingState()
}
