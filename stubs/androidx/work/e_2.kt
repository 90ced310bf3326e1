// Stand-in for a renamed library internal (WorkManager) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package androidx.work

class e_2 {
    @JvmField val a: MutableSet<Any?> = LinkedHashSet()
}
