// Stand-in for a renamed library internal (a Predicate): tests a value.
package h8

interface c_2 {
    fun c(loc: Any?): Boolean
}
