// Stand-in for a renamed library internal (DivKit) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package tempcache

class TemporaryStateCache {
    private val states = LinkedHashMap<String, String>()

    fun put(cardId: String, path: String, state: String) {
        states["$cardId$path"] = state
    }
}
