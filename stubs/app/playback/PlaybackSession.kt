// Stand-in for a renamed Media3 internal (MediaPeriodId as the analytics collector tracks it).
package app.playback

open class PlaybackSession
