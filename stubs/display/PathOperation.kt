// Stand-in for a renamed Material internal (ShapePath.PathOperation): one step drawn onto a path.
package display

import android.graphics.Matrix
import android.graphics.Path

abstract class PathOperation {
    @JvmField val matrix = Matrix()

    abstract fun applyToPath(transform: Matrix?, path: Path?)
}
