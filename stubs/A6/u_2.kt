// Stand-in for a renamed ExoPlayer internal (the download manager side of a requirements
// watcher): its listener (c).
package A6

open class u_2(@JvmField val c: Any?)
