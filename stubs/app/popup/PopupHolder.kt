// Stands in for DivKit's renamed overflow popup menu (the popup built for a div's overflow menu) that
// app.activity.callbacks.ClickRouter kind 18 opens; the app builds no such kind.
package app.popup

import android.content.Context
import android.view.View
import app.menu.PopupHelper
import app.menu.PopupMenuData

/** A popup menu anchored to [anchor]: its items and what shows it. */
open class PopupHolder(val context: Context, val anchor: View?) {
    val menu = PopupMenuData()
    /** The popup's helper, or for a clicked view's holder its overflow listener. */
    var delegate: Any? = PopupHelper(anchor)
}
