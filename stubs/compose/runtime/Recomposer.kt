// Stand-in for a renamed Compose internal (Recomposer): its state, the invalidations it collected
// and the continuation waiting for work.
package compose.runtime

import app.coroutine.PendingContinuation
import kotlinx.coroutines.flow.MutableStateFlow

open class Recomposer {
    @JvmField val stateLock = Any()
    @JvmField val state = MutableStateFlow<Any>(RecomposerState.Inactive)
    @JvmField val snapshotInvalidations = ArrayList<Any?>()
    @JvmField var workContinuation: PendingContinuation? = null

    /** Takes the waiting continuation when there is work for it. */
    fun nextContinuation(): PendingContinuation? {
        val continuation = if (snapshotInvalidations.isNotEmpty()) workContinuation else null
        if (continuation != null) workContinuation = null
        return continuation
    }
}
