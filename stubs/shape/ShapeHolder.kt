// Stands in for Material's renamed shapeable-view clip helper (the view whose bounds the rounded
// path covers), used by app.ui.binding.RoundedRectClipper variant 2; the app builds no such variant.
package shape

import android.view.View

open class ShapeHolder(@JvmField val view: View)
