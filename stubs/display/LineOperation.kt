// Stand-in for a renamed Material internal (ShapePath.PathLineOperation): a straight line to (x, y).
package display

import android.graphics.Matrix
import android.graphics.Path

class LineOperation : PathOperation() {
    @JvmField var x: Float = 0.0f
    @JvmField var y: Float = 0.0f

    override fun applyToPath(transform: Matrix?, path: Path?) {
        val inverse = Matrix()
        transform?.invert(inverse)
        path?.transform(inverse)
        path?.lineTo(x, y)
        path?.transform(transform ?: Matrix())
    }
}
