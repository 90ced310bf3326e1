// Stand-in for an R8-renamed font-style value helper: compares two style values.
package style

object FontStyles {
    fun isEqual(style: Int, other: Int): Boolean = style == other
}
