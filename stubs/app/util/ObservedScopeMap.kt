// Stand-in for a renamed Compose internal (SnapshotStateObserver.ObservedScopeMap): the scopes
// invalidated since the last pass and the callback that is told of each.
package app.util

class ObservedScopeMap(@JvmField val onChanged: (Any?) -> Unit) {
    /** Open-addressed set: 8 slot bytes per metadata word, a byte below 128 marks a full slot. */
    class ScopeSet {
        @JvmField var elements: Array<Any?> = arrayOfNulls(0)
        @JvmField var metadata: LongArray = LongArray(0)

        fun clear() {
            elements = arrayOfNulls(0)
            metadata = LongArray(0)
        }
    }

    @JvmField val invalidated = ScopeSet()
}
