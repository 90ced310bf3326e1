// Stand-in for a renamed ExoPlayer internal: a holder whose wrapped field (b) must be set.
package L1

open class V_2(@JvmField val b: Any)
