// Stand-in for a renamed ExoPlayer internal (MediaClock): a playback clock with its speed.
package exo.clock

import exo.ExoPlaybackSpeed

interface ExoClock {
    fun setPlaybackParameters(speed: ExoPlaybackSpeed?)
    fun getClockParameters(): ExoPlaybackSpeed?
    fun getPositionUs(): Long
}
