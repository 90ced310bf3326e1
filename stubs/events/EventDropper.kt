// Stand-in for a renamed Firebase transport internal (WorkInitializer): reschedules the stored
// event contexts on its scheduler.
package events

open class EventDropper(@JvmField val store: Any?, @JvmField val sink: Sink) {
    /** The work scheduler. */
    interface Sink {
        fun schedule(context: Any?, attempt: Int, force: Boolean)
    }
}
