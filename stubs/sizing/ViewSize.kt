// Stands in for Material's renamed ExtendedFloatingActionButton size interface (its width, height,
// layout params and paddings in one state), which app.ui.binding.RoundedRectClipper variant 5
// implements; the app builds no such variant.
package sizing

import android.view.ViewGroup

interface ViewSize {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getLayoutParams(): ViewGroup.LayoutParams
    fun getPaddingStart(): Int
    fun getPaddingEnd(): Int
}
