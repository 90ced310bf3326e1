// Stand-in for a renamed Media3 internal: forwards player events to the analytics collector.
package app.runner

import app.playback.MediaPeriodInfo
import lists.ImmutableListFactory
import media.TimelinePeriod

class AnalyticsForwarder(@JvmField val collector: Collector) {
  class Collector(@JvmField val player: Any?, @JvmField val queueTracker: QueueTracker)

  /** The media period queue the collector tracks and the timelines it was last given. */
  class QueueTracker {
    @JvmField var queue: ImmutableListFactory? = null
    @JvmField var playingPeriod: MediaPeriodInfo? = null
    @JvmField var readingPeriod: MediaPeriodInfo? = null
    @JvmField var currentPlayerPeriod: MediaPeriodInfo? = null
    @JvmField var period: TimelinePeriod? = null
    @JvmField var timeline: Any? = null

    fun updateTimelines(timeline: Any?) {
      this.timeline = timeline
    }
  }
}
