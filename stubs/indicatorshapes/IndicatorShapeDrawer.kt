// Stand-in for a renamed library internal (DivKit) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package indicatorshapes

import android.graphics.Canvas
import android.graphics.RectF
import shapes.ItemSize

interface IndicatorShapeDrawer {
    fun c(canvas: Canvas, rect: RectF)
    fun l(canvas: Canvas, x: Float, y: Float, itemSize: ItemSize, color: Int, borderWidth: Float, borderColor: Int)
}
