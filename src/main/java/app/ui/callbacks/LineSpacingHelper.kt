/*
 * Wraps one target, and three integer fields whose meaning depends on that target. For a TextView
 * it sets spacing so each line is an exact height. For an ArrayStorage it adds an offset to index
 * reads. For a LongArray it pops values from a ring buffer. Each method casts target without a
 * check, so callers must pick the constructor and methods that match the target.
 */
package app.ui.callbacks

import android.os.Build
import android.widget.TextView
import java.util.NoSuchElementException
import storage.ArrayStorage

class LineSpacingHelper {
    constructor(view: TextView) {
        target = view
        offset = -1
        view.includeFontPadding = false
    }

    constructor() {}

    var target: Any? = null

    // Depending on the target, these fields hold line padding, buffer cursors or array offsets.
    var extraTop: Int = 0
    var extraBottom: Int = 0
    var offset: Int = 0

    fun intAt(index: Int): Int = (target as ArrayStorage).intValues[index + extraBottom]

    fun objectAt(index: Int): Any? =
        (target as ArrayStorage).objectValues[index + offset]

    fun pollLong(): Long {
        var count = extraBottom
        if (count == 0) throw NoSuchElementException()
        val head = extraTop
        val v = (target as LongArray)[head]
        // offset acts as a bit mask, so the head wraps when capacity is a power of two: with
        // offset 7, head 7 becomes 8 and 7, which is 0.
        extraTop = head + 1 and offset
        extraBottom = count - 1
        return v
    }

    fun setLineHeight(lineHeight: Int) {
        val view = target as TextView
        // A height of -1 restores default spacing and clears both paddings.
        if (lineHeight == -1) {
            extraBottom = 0
            extraTop = extraBottom
            view.setLineSpacing(0f, 1f)
            if (Build.VERSION.SDK_INT >= 28) {
                view.setFallbackLineSpacing(true)
            }
            return
        }
        val pixelDiff = lineHeight - view.paint.getFontMetricsInt(null)
        // The odd pixel goes to the top when lines grow and to the bottom when they shrink: a
        // difference of 5 gives top 3 and bottom 2, and -5 gives top -2 and bottom -3.
        if (pixelDiff < 0) {
            extraTop = pixelDiff / 2
            extraBottom = pixelDiff - extraTop
        } else {
            extraBottom = pixelDiff / 2
            extraTop = pixelDiff - extraBottom
        }
        view.setLineSpacing(
            lineHeight.toFloat() - view.paint.getFontMetrics(null),
            1f
        )
        // Fallback spacing is turned off so glyphs from fallback fonts cannot make a line taller
        // than the requested height.
        if (Build.VERSION.SDK_INT >= 28) {
            view.setFallbackLineSpacing(false)
        }
    }
}
