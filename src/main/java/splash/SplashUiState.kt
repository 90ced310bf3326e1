package splash

/**
 * Single-field state; the splash screen's loading stage is carried as an AppOpenAdGate.
 */
data class SplashUiState(val splashLoadingState: AppOpenAdGate)
