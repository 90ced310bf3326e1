// Stand-in for a renamed ExoPlayer internal (RequirementsWatcher.Listener): told when the not-met
// requirements change.
package K6

interface k_2 {
    fun b(watcher: Any, notMetRequirements: Int)
}
