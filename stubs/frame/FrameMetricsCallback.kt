// Stand-in for a renamed AndroidX/Firebase internal: the frame metrics listener of tracked activities.
package frame

import android.view.FrameMetrics
import android.view.Window

class FrameMetricsCallback : Window.OnFrameMetricsAvailableListener {
  @JvmField
  var frames = 0

  override fun onFrameMetricsAvailable(window: Window, frameMetrics: FrameMetrics, dropCountSinceLastInvocation: Int) {
    frames++
  }
}
