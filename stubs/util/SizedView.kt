// Stands in for Material's renamed ExtendedFloatingActionButton size of the other state, which
// app.ui.binding.RoundedRectClipper variant 5 defers to for MATCH_PARENT; the app builds no such
// variant.
package util

interface SizedView {
    fun getWidth(): Int
    fun getHeight(): Int
}
