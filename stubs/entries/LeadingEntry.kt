// Stand-in for a renamed library internal (Compose UI) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package entries

object LeadingEntry {
    val INSTANCE get() = this
}
