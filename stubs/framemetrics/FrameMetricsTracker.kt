// Stand-in for a renamed AndroidX/Firebase internal (FrameMetricsAggregator): tracked activities and their listener.
package framemetrics

import android.app.Activity
import frame.FrameMetricsCallback
import java.lang.ref.WeakReference

class FrameMetricsTracker {
  @JvmField
  val activities = ArrayList<WeakReference<Activity>>()

  @JvmField
  val listener = FrameMetricsCallback()
}
