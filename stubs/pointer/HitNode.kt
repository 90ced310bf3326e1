// Stand-in for a renamed library internal (Compose UI) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package pointer

import chain.ChainedEntry
import collections.ObjectList
import input.PointerInputNode

class HitNode(@JvmField val modifierNode: PointerInputNode) : HitNodeRoot() {
    @JvmField var retained: Boolean = false
    @JvmField val pointerIds = ArrayList<Long>()

    fun removeInvalidPointers(pointerId: Long, hits: ObjectList) {
        var listed = false
        for (i in 0 until hits.size) if (hits.content[i] === this) listed = true
        if (!listed) pointerIds.remove(pointerId)
    }

    fun dispatchMainPass(event: ChainedEntry, isInBounds: Boolean): Boolean = false

    fun dispatchFinalPass(event: ChainedEntry): Boolean = false
}
