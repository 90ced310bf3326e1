// Stand-in for an R8-renamed font weight of a UI toolkit: the weight value and the regular one.
package font

class FontFamily(val weight: Int) {
    companion object {
        @JvmField
        val REGULAR = FontFamily(400)
    }
}
