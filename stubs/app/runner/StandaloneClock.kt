// Stand-in for a renamed Media3/ExoPlayer internal (StandaloneMediaClock): a clock that runs on its
// own at the speed it was given.
package app.runner

import exo.ExoPlaybackSpeed
import media.PlaybackSpeed

class StandaloneClock(@JvmField val clock: Any?) {
    /** The speed last set, of either kind. */
    @JvmField var speedParameters: Any? = null
    @JvmField var positionUs: Long = 0L

    fun setPlaybackParameters(speed: ExoPlaybackSpeed?) {
        speedParameters = speed
    }

    fun setPlaybackParameters(speed: PlaybackSpeed?) {
        speedParameters = speed
    }

    fun getPositionUs(): Long = positionUs
}
