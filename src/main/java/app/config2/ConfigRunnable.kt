package app.config2

/** Runs a ConfigAction on the main-thread handler; [kind] tells the posted timeout (1) from other uses. */
class ConfigRunnable(private val action: () -> Any?, val kind: Int) : Runnable {
    override fun run() {
        action()
    }
}
