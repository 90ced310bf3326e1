// Stand-in for a renamed ExoPlayer internal: a holder whose wrapped field (b) must be set.
package M6

open class Q_2(@JvmField val b: Any)
