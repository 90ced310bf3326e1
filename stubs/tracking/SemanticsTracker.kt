// Stand-in for a renamed Compose internal (AndroidContentCaptureManager): compares the current
// semantics nodes with the previous ones and sends appear, disappear and text changes.
package tracking

import snapshot.HashEntry
import snapshot.SemanticsRecord

open class SemanticsTracker(@JvmField val view: OwnerView, @JvmField var previousRoot: HashEntry) {
    /** The view that owns the semantics tree. */
    class OwnerView(@JvmField val semanticsOwner: Owner) {
        @JvmField var measured = false

        /** Measures and lays out the view's pending changes. */
        fun q(sendPointerUpdate: Boolean) {
            measured = true
        }
    }

    class Owner(private val root: SemanticsRecord) {
        fun a(): SemanticsRecord = root
    }

    /** Open-addressed id map: 8 slot bytes per metadata word, a byte below 128 marks a full slot. */
    class NodeSnapshot {
        @JvmField var keys = IntArray(0)
        @JvmField var values = arrayOfNulls<Any?>(0)
        @JvmField var metadata = LongArray(0)

        fun get(key: Int): Any? {
            for (i in keys.indices) {
                if (values[i] != null && keys[i] == key) return values[i]
            }
            return null
        }
    }

    @JvmField val previousNodes = HashMap<Int, Any>()
    @JvmField var changesPending = false
    private val nodes = NodeSnapshot()

    open fun isActive(): Boolean = false

    fun currentNodes(): NodeSnapshot = nodes

    open fun sendAppearEvents(root: SemanticsRecord, previous: HashEntry) {}

    open fun sendDisappearEvents(root: SemanticsRecord, previous: HashEntry) {}

    open fun sendTextChange(id: Int, text: String) {}
}
