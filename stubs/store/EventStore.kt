// Stand-in for a renamed Firebase transport internal (the event store with its synchronization
// guard): keeps the persisted events in memory.
package store

import transport.TransportEvent

open class EventStore {
    @JvmField val events = ArrayList<TransportEvent>()

    /** Runs [task] while holding the store. */
    fun runGuarded(task: Runnable) {
        synchronized(this) { task.run() }
    }

    fun persist(event: TransportEvent) {
        events.add(event)
    }
}
