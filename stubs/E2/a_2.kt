// Stand-in for a renamed Kotlin compiler helper: string concatenations.
package E2

object a_2 {
    /** [first], [separator], [second]: "/a", '?', "b=1" gives "/a?b=1". */
    @JvmStatic
    fun j(separator: Char, first: String, second: String): String = first + separator + second

    @JvmStatic
    fun m(prefix: String, value: Any?): String = prefix + value
}
