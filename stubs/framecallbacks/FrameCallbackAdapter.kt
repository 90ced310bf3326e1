// Stand-in for a renamed library internal (JankStats) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package framecallbacks

import android.view.Choreographer

class FrameCallbackAdapter(@JvmField val owner: Any) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {}
}
