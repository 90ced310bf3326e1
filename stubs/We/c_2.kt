// Stand-in for a renamed library internal: a callback taking one value (f).
package We

interface c_2 {
    fun f(value: Any?)
}
