// Stand-in for a renamed ExoPlayer internal (Tracks.Group): its track group (c).
package u1

open class J_2(@JvmField val c: Any?)
