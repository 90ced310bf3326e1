/*
 * Decodes SVG bytes into a PictureDrawable and reports whether touch exploration is on; both
 * depend on the instance's isForegroundThread flag, which enable and disable change under the
 * instance lock.
 */
package app.svg

import svgdoc.SvgParser
import geometry.SvgBox
import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.PictureDrawable
import android.view.accessibility.AccessibilityManager
import com.caverock.androidsvg.SVGParseException
import java.io.ByteArrayInputStream

class SvgDrawableLoader(@JvmField var isForegroundThread: Boolean) {
    constructor() : this(true)
    constructor(ignored: Int) : this(false)
    /**
     * Returns false if the flag was already set; otherwise it sets the flag and wakes every thread
     * waiting on this object's monitor.
     */
    @Synchronized fun enable(): Boolean { if (isForegroundThread) return false; isForegroundThread = true; (this as java.lang.Object).notifyAll(); return true }
    @Synchronized fun disable() { isForegroundThread = false }

    fun decodeSvg(svgStream: ByteArrayInputStream): PictureDrawable? = try {
        val svgDoc = SvgParser().parse(svgStream)
        val doc0 = svgDoc.rootElement ?: throw IllegalArgumentException("SVG document is empty")
        val vb = doc0.viewBox
        val viewBoxRect = if (vb != null) RectF(vb.minX, vb.minY, vb.maxX(), vb.maxY()) else null
        val width: Float; val height: Float
        // The viewBox size is used only when the flag is set: viewBox 0 0 24 24 gives 24 by 24.
        // Otherwise the document size is used.
        if (isForegroundThread && viewBoxRect != null) { width = viewBoxRect.width(); height = viewBoxRect.height() }
        else if (svgDoc.rootElement != null) { width = svgDoc.documentSize().width; height = svgDoc.documentSize().height }
        else throw IllegalArgumentException("SVG document is empty")
        // Only a document with no viewBox and a positive size gets one, starting at the origin: a
        // 100 by 50 document gets SvgBox(0, 0, 100, 50).
        if (viewBoxRect == null && width > 0 && height > 0) {
            val doc = svgDoc.rootElement ?: throw IllegalArgumentException("SVG document is empty")
            doc.viewBox = SvgBox(0f, 0f, width, height)
        }
        PictureDrawable(svgDoc.renderToPicture(null))
    } catch (e: SVGParseException) {
        null
    }

    fun isTouchExplorationActive(context: Context): Boolean {
        if (!isForegroundThread) return false
        // The cache lives in the companion, so the first answer is shared by every instance and
        // never refreshed; a missing AccessibilityManager is cached as false.
        touchExplorationCache?.let { return it }
        touchExplorationCache = (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isTouchExplorationEnabled ?: false
        return touchExplorationCache!!
    }

    companion object { @JvmField var touchExplorationCache: Boolean? = null }
}
