// Stand-in for a renamed Compose internal (SnapshotStateObserver): the pending change sets and the
// scheduler that flushes them.
package app.util

import ui.layout.NodeVector
import java.util.concurrent.atomic.AtomicReference

class RenderSession(@JvmField val scheduler: (Any) -> Unit) {
    @JvmField val listeners = AtomicReference<Any?>(null)
    @JvmField val scopeMaps = NodeVector<ObservedScopeMap>()
    /** Set while a pass sends notifications. */
    @JvmField var sendingNotifications = false

    companion object {
        /** Whether published changes wait to be flushed. */
        @JvmStatic
        fun drainChanges(session: RenderSession): Boolean = session.listeners.get() != null
    }
}
