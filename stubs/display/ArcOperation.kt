// Stand-in for a renamed Material internal (ShapePath.PathArcOperation): an arc of the oval in the
// box (left, top, right, bottom).
package display

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF

class ArcOperation(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float
) : PathOperation() {
    @JvmField var startAngle: Float = 0.0f
    @JvmField var sweepAngle: Float = 0.0f

    override fun applyToPath(transform: Matrix?, path: Path?) {
        val inverse = Matrix()
        transform?.invert(inverse)
        path?.transform(inverse)
        path?.arcTo(RectF(left, top, right, bottom), startAngle, sweepAngle, false)
        path?.transform(transform ?: Matrix())
    }
}
