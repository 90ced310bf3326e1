// Stand-in for a renamed ExoPlayer internal (a player state): its current tracks.
package L1

open class y_2(@JvmField val trackGroups: f0_2)
