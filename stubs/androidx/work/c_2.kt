// Stand-in for a renamed library internal (WorkManager) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package androidx.work

class c_2(kind: Int) {
    @JvmField var a: Int = 1
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false
    @JvmField var d: Boolean = false
    @JvmField var e: Boolean = false
    @JvmField var f: Long = -1L
    @JvmField var g: Long = -1L
    @JvmField var h: e_2 = e_2()

    companion object {
        @JvmField val i = c_2(0)
    }
}
