// Stand-in for a renamed library internal (Guava MoreObjects) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package chain

class ChainedEntry(kind: Int, flag: Boolean) {
    @JvmField var next: Any? = null
    @JvmField var value: Any? = null
}
