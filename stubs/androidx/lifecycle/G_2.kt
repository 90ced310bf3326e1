// Stand-in for a renamed library internal (AndroidX) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package androidx.lifecycle

class G_2(@JvmField val provider: H_2)
