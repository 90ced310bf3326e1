// Stand-in for a renamed library internal (a Consumer): accepts a value.
package x1

interface c_2 {
    fun accept(value: Any?)
}
