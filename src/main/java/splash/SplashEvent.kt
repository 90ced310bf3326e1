package splash

/** Events SplashViewModel sends to SplashActivity. */
sealed class SplashEvent {
    /** The splash counter started: load the splash ads. */
    object Finished : SplashEvent()

    /** The splash counter ran out: move on to the next screen. */
    object Loaded : SplashEvent()
}
