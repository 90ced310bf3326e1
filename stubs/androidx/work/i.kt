// Stand-in for a renamed library internal (WorkManager) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package androidx.work

class i(@JvmField val values: Map<String, Any?> = emptyMap()) {
    constructor(other: i) : this(LinkedHashMap(other.values))

    companion object {
        @JvmField val c = i()
    }
}
