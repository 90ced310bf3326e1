// Stand-in for a renamed library internal: a pair of values (b, c).
package q2

open class a_2(@JvmField val b: Any?, @JvmField val c: Any?)
