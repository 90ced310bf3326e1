// Stand-in for a renamed ExoPlayer internal (Cue): one text or bitmap cue, with its bundle keys
// (u to K).
package O6

import android.graphics.Bitmap
import android.text.Layout

/**
 * Unlike ExoPlayer's Cue, which is made through its Builder and requires exactly one of text and
 * bitmap, this class takes any mix, both null included, with no check.
 */
class b_2(
    @JvmField val text: CharSequence?,
    @JvmField val textAlignment: Layout.Alignment?,
    @JvmField val multiRowAlignment: Layout.Alignment?,
    @JvmField val bitmap: Bitmap?,
    @JvmField val line: Float,
    @JvmField val lineType: Int,
    @JvmField val lineAnchor: Int,
    @JvmField val position: Float,
    @JvmField val positionAnchor: Int,
    @JvmField val textSizeType: Int,
    @JvmField val textSize: Float,
    @JvmField val size: Float,
    @JvmField val bitmapHeight: Float,
    @JvmField val windowColorSet: Boolean,
    @JvmField val windowColor: Int,
    @JvmField val verticalType: Int,
    @JvmField val shearDegrees: Float
) {
    companion object {
        @JvmField val u: String = Integer.toString(0, Character.MAX_RADIX)
        @JvmField val v: String = Integer.toString(1, Character.MAX_RADIX)
        @JvmField val w: String = Integer.toString(2, Character.MAX_RADIX)
        @JvmField val x: String = Integer.toString(3, Character.MAX_RADIX)
        @JvmField val y: String = Integer.toString(4, Character.MAX_RADIX)
        @JvmField val z: String = Integer.toString(5, Character.MAX_RADIX)
        @JvmField val A: String = Integer.toString(6, Character.MAX_RADIX)
        @JvmField val B: String = Integer.toString(7, Character.MAX_RADIX)
        @JvmField val C: String = Integer.toString(8, Character.MAX_RADIX)
        @JvmField val D: String = Integer.toString(9, Character.MAX_RADIX)
        @JvmField val E: String = Integer.toString(10, Character.MAX_RADIX)
        @JvmField val F: String = Integer.toString(11, Character.MAX_RADIX)
        @JvmField val G: String = Integer.toString(12, Character.MAX_RADIX)
        @JvmField val H: String = Integer.toString(13, Character.MAX_RADIX)
        @JvmField val I: String = Integer.toString(14, Character.MAX_RADIX)
        @JvmField val J: String = Integer.toString(15, Character.MAX_RADIX)
        @JvmField val K: String = Integer.toString(16, Character.MAX_RADIX)
    }
}
