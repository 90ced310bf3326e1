// Stand-in for a renamed Media3 internal (PlaybackParameters): speed and pitch.
package media

open class PlaybackSpeed(@JvmField val speed: Float = 1f, @JvmField val pitch: Float = 1f)
