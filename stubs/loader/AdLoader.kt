// Stand-in for a renamed ad SDK internal: a loader that is started; it loads nothing.
package loader

open class AdLoader {
    @JvmField var started = false

    fun start() {
        started = true
    }
}
