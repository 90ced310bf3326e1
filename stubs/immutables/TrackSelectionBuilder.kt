// Stand-in for a renamed library internal (Guava) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package immutables

class TrackSelectionBuilder(expectedSize: Int) {
    private val items = ArrayList<Any?>(expectedSize)

    fun addAll(elements: Collection<Any?>): TrackSelectionBuilder {
        items.addAll(elements)
        return this
    }

    fun build(): List<Any?> = items.toList()
}
