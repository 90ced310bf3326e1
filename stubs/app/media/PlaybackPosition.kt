// Stand-in for a renamed Media3 internal (a window's position in the timeline): its index.
package app.media

open class PlaybackPosition(@JvmField val index: Int)
