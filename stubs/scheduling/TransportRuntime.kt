// Stand-in for a renamed Firebase transport internal (DefaultScheduler with its runtime): the
// registered backends and the event store.
package scheduling

import java.util.logging.Logger

open class TransportRuntime(@JvmField val eventStore: Any?) {
    /** Backends by name. */
    @JvmField val backendRegistry = HashMap<String, Any?>()

    companion object {
        @JvmField
        val LOGGER: Logger = Logger.getLogger("TransportRuntime")
    }
}
