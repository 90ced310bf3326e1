// Stand-in for a renamed library internal (ad state holder) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package adstate

class StateBundle(@JvmField val kind: Int) {
    @JvmField var logger: Any? = null
    @JvmField var loadManagers: Any = LinkedHashMap<String, Any?>()
}
