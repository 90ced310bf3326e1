// Stand-in for a renamed library internal (Compose UI) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package pointer

import chain.ChainedEntry
import collections.LongKeyedArray
import collections.ObjectList
import layout.NodeCoordinates

open class HitNodeRoot {
    @JvmField val children = ObjectList()

    open fun buildCache(changes: LongKeyedArray, coordinates: NodeCoordinates, event: ChainedEntry, isInBounds: Boolean): Boolean =
        children.size > 0

    open fun cleanUpHits(event: ChainedEntry) {}
}
