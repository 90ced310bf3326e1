package splash

/**
 * Single-field state; the splash screen's loading stage is carried as a LoadingState.
 */
data class SplashUiState(val splashLoadingState: LoadingState)
