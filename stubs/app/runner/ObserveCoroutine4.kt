// Stand-in for a renamed Media3 internal (MediaClock): a playback clock with its speed.
package app.runner

import media.PlaybackSpeed

interface ObserveCoroutine4 {
    fun isPlaying(): Boolean
    fun setPlaybackParameters(playbackParameters: PlaybackSpeed?)
    fun getPlaybackParameters(): PlaybackSpeed?
    fun getPositionUs(): Long
}
