// Stand-in for a renamed library internal (Guava) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package immutables

object ImmutableListFactory {
    @JvmStatic
    fun fromArray(items: Array<*>): List<Any?> = items.toList()

    @JvmStatic
    fun fromCollection(items: Collection<*>): List<Any?> = items.toList()
}
