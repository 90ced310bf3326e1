// Stand-in for a renamed library internal (AndroidX) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package dispatch

import androidx.lifecycle.G_2
import androidx.lifecycle.v_2

class DispatchRunnable(@JvmField val registry: G_2, @JvmField val event: v_2) : Runnable {
    override fun run() {}
}
