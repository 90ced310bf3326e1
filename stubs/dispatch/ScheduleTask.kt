// Stand-in for a renamed Firebase transport internal (DefaultScheduler's critical section): stores
// the event in the runtime's event store.
package dispatch

import scheduling.TransportRuntime
import store.EventStore
import transport.TransportEvent

class ScheduleTask(
    @JvmField val runtime: TransportRuntime,
    @JvmField val event: TransportEvent,
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        (runtime.eventStore as EventStore).persist(event)
    }
}
