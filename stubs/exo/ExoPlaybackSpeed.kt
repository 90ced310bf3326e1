// Stand-in for a renamed ExoPlayer internal (PlaybackParameters): speed and pitch.
package exo

open class ExoPlaybackSpeed(@JvmField val speed: Float = 1f, @JvmField val pitch: Float = 1f)
