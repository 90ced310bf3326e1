// Stand-in for renamed Compose internals (Paint(), Color.toArgb()).
package ui.graphics

import ui.graphics.platform.PaintWrapper

object PaintFactory {
    @JvmStatic
    fun createPaint(): PaintWrapper = PaintWrapper(android.graphics.Paint())

    @JvmStatic
    fun toArgb(color: Int): Int = color
}
