/*
 * Records a path as an ordered list of drawing operations, alongside a list of segments that also
 * holds turn arcs for each change of heading, and tracks the current point and heading as lines
 * and arcs are added. The no-argument constructor starts an empty path at the origin with heading
 * 270, and applyTo later replays only the operations onto a Path. The second constructor instead
 * stores an ExpressionResolver and DisplayMetrics in the same two fields and resolves an inset
 * shape into position values. The path-building methods therefore work only on the first form, and
 * resolveDimension only on the second.
 */
package display

import android.graphics.Matrix
import android.graphics.Path
import android.util.DisplayMetrics
import android.view.View
import expression.Expression
import expression.ExpressionResolver
import java.util.ArrayList
import model.EdgeInsets
import ui.AppUtils
import units.SizeUtils
import kotlin.math.cos
import kotlin.math.sin

class PathBuilder {
    /**
     * Holds the operation list in the no-argument form and the ExpressionResolver in the inset
     * form; segments likewise holds either the segment list or the DisplayMetrics.
     */
    val ops: Any?
    val segments: Any?
    var startX: Float = 0.0f
    var startY: Float = 0.0f
    var currentX: Float = 0.0f
    var currentY: Float = 0.0f
    var angle: Float = 0.0f
    var rotation: Float = 0.0f

    constructor() {
        this.ops = ArrayList<Any>()
        this.segments = ArrayList<Any>()
        this.reset(0.0f, 0.0f, 270.0f, 0.0f)
    }

    /**
     * When start or end is given, it takes precedence over left and right and is mirrored for RTL
     * layouts, so in RTL the end inset becomes startX and the start inset becomes currentX. A null
     * shape resolves every value to 0.
     */
    constructor(
        shape: EdgeInsets?,
        resolver: ExpressionResolver,
        parent: View,
        metrics: DisplayMetrics,
        entering: Boolean
    ) {
        this.ops = resolver
        this.segments = metrics
        val hasPositions = shape?.start != null || shape?.end != null
        val startXDefn =
            if (!hasPositions) {
                shape?.left
            } else if (AppUtils.isLayoutRtl(parent)) {
                shape?.end
            } else {
                shape?.start
            }
        this.startX = this.resolveDimension(startXDefn)
        this.startY = this.resolveDimension(shape?.top)
        val endXDefn =
            if (!hasPositions) {
                shape?.right
            } else if (AppUtils.isLayoutRtl(parent)) {
                shape?.start
            } else {
                shape?.end
            }
        this.currentX = this.resolveDimension(endXDefn)
        this.currentY = this.resolveDimension(shape?.bottom)
        val startXF = this.currentY

        // When entering, angle and rotation take the horizontal pair: angle=startX and
        // rotation=currentX in LTR, swapped in RTL. Otherwise they take startY and currentY.
        val startYF = if (entering)
            if (AppUtils.isLayoutRtl(parent)) this.currentX else this.startX
        else
            this.startY

        this.angle = startYF
        val currentYF =
            if (!entering) startXF else if (AppUtils.isLayoutRtl(parent)) this.startX else this.currentX

        this.rotation = currentYF
    }

    /**
     * rotation wraps modulo 360; for example, angle 270 with offset 180 gives 90. Both lists are
     * cleared, so earlier operations are lost.
     */
    fun reset(x: Float, y: Float, angle: Float, offset: Float) {
        this.startX = x
        this.startY = y
        this.currentX = x
        this.currentY = y
        this.angle = angle
        this.rotation = (angle + offset) % 360.0f
        (this.ops as ArrayList<*>).clear()
        (this.segments as ArrayList<*>).clear()
    }

    /**
     * The turn arc from addRotation is recorded before the line's own segment, so segments stay in
     * drawing order. The new heading is the segment's angle plus 270, not wrapped, and then the
     * current point moves to (x, y).
     */
    public fun lineTo(x: Float, y: Float) {
        val lineOp = LineOperation()
        lineOp.x = x
        lineOp.y = y
        (this.ops as ArrayList<Any?>).add(lineOp)
        val seg = LineSegment(
            lineOp, this.currentX, this.currentY
        )
        val rotationBy = seg.angle() + 270.0f
        val straightAngle = seg.angle() + 270.0f
        this.addRotation(rotationBy)
        (this.segments as ArrayList<Any?>).add(seg)
        this.angle = straightAngle
        this.currentX = x
        this.currentY = y
    }

    /**
     * The arc lies on the ellipse inscribed in the rectangle, and the current point moves to the
     * point at startAngle+sweepAngle. For example, rectangle 0,0,100,100 with start 0 and sweep 90
     * ends at (50, 100). A negative sweep turns both headings by 180 degrees.
     */
    public fun addArc(
        startX: Float, startY: Float, endX: Float, endY: Float, startAngle: Float, sweepAngle: Float
    ) {
        val arc = ArcOperation(startX, startY, endX, endY)
        arc.startAngle = startAngle
        arc.sweepAngle = sweepAngle
        (this.ops as ArrayList<Any?>).add(arc)
        val segment = ArcSegment(arc)
        val newAngle = startAngle + sweepAngle
        val negativeSweep = sweepAngle < 0.0f
        val straightAngle = if (negativeSweep) (180.0f + newAngle) % 360.0f else newAngle
        val rotationBy = if (negativeSweep) (startAngle + 180.0f) % 360.0f else startAngle
        this.addRotation(rotationBy)
        (this.segments as ArrayList<Any?>).add(segment)
        this.angle = straightAngle
        val radians = Math.toRadians(newAngle.toDouble())
        val xRadius = (endX - startX) / 2.0f
        val yRadius = (endY - startY) / 2.0f
        val cx = (startX + endX) * 0.5f
        val cy = (startY + endY) * 0.5f
        val newX = xRadius * cos(radians).toFloat() + cx
        val newY = yRadius * sin(radians).toFloat() + cy
        this.currentX = newX
        this.currentY = newY
    }

    /**
     * The turn is the difference wrapped into 0..360. Going from 270 to 0 gives 90, which is
     * stored as a zero-size arc at the current point. Going from 0 to 270 gives 270, which is
     * dropped and leaves the heading unchanged. Turns go only to segments, never to ops, so
     * applyTo does not draw them.
     */
    fun addRotation(newAngle: Float) {
        val currentAngle = this.angle
        if (currentAngle == newAngle) {
            return
        } else {
            val rotationAngle = (newAngle - currentAngle + 360.0f) % 360.0f
            // Only turns of at most half a circle are recorded
            if (rotationAngle > 180.0f) {
                return
            }

            val op = ArcOperation(this.currentX, this.currentY, this.currentX, this.currentY)
            op.startAngle = this.angle
            op.sweepAngle = rotationAngle
            (this.segments as ArrayList<Any?>).add(ArcSegment(op))
            this.angle = newAngle
        }
    }

    /**
     * Evaluates the expression, truncates the number to a whole value (12.7 becomes 12), and
     * converts it to pixels with the stored metrics; null gives 0.
     */
    fun resolveDimension(dimension: Expression?): Float {
       return if (dimension != null) {
           val resolved = (dimension.evaluate(this.ops as ExpressionResolver) as Number).toLong()
           SizeUtils.toPixels(resolved, this.segments as DisplayMetrics)
       } else {
           0.0f
       }
    }

    /**
     * Replays the operations in the order they were added; segments play no part in drawing.
     */
    public fun applyTo(matrix: Matrix?, path: Path?) {
        val ops = this.ops as ArrayList<*>
        val size = ops.size
        for (i in 0 until size) {
            (ops[i] as PathOperation).applyToPath(matrix, path)
        }
    }

}
