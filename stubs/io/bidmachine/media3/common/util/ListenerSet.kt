// Stand-in for io.bidmachine.media3.common.util.ListenerSet (BidMachine's bundled Media3: listener set): not served by any registry; only the members this app calls.
package io.bidmachine.media3.common.util

import io.bidmachine.media3.common.FlagSet

open class ListenerSet<T> {
    fun interface Event<T> {
        fun invoke(listener: T)
    }

    fun interface IterationFinishedEvent<T> {
        fun invoke(listener: T, flags: FlagSet)
    }
}
