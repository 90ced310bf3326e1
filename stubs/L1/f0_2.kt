// Stand-in for a renamed ExoPlayer internal (Tracks): the track groups (b).
package L1

open class f0_2(@JvmField val b: List<Any?>)
