// Stand-in for a renamed Compose internal: the colour layout bounds are drawn in (red).
package ui.graphics

object Colors {
    @JvmField val boundsColor: Int = android.graphics.Color.RED
}
