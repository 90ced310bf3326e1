// Stand-in for a renamed CardView internal (the rounded-rect shadow background drawable).
package roundrect

import android.graphics.Rect
import android.graphics.drawable.Drawable

abstract class RoundRectBackground : Drawable() {
    var elevation: Float = 0f
    var radius: Float = 0f
    var useCompatPadding: Boolean = false
    var preventCornerOverlap: Boolean = false

    open fun updateBounds(bounds: Rect?) {
        if (bounds != null) setBounds(bounds)
    }
}
