// Stand-in for a renamed library internal (kotlin stdlib) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package kotlin.collections

object s_2 {
    /** Marks every metadata slot empty (0x80 in each byte). */
    @JvmStatic
    fun k(metadata: LongArray) {
        metadata.fill(-0x7f7f7f7f7f7f7f80L)
    }
}
