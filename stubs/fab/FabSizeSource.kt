// Stands in for Material's renamed ExtendedFloatingActionButton measure source (the button whose
// measured size is the wrap-content size), read by app.ui.binding.RoundedRectClipper variant 5; the
// app builds no such variant.
package fab

import android.view.View

open class FabSizeSource(@JvmField val view: View) {
    open fun getWidth(): Int = view.measuredWidth
}
