// Stand-in for a renamed Media3 internal (text.Subtitle): cues by time.
package captions

interface CueTrack {
  fun getCues(getCuesTimeUs: Long): List<*>?
  fun getEventTime(index: Int): Long
  fun getEventTimeCount(): Int
  fun getNextEventTimeIndex(currentPositionMs: Long): Int
}
