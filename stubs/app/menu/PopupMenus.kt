// Stands in for AppCompat's renamed menu internals (menu builder, menu popup helper) that
// app.activity.callbacks.ClickRouter kind 18 fills and shows; the app builds no such kind.
package app.menu

import android.view.View

/** A menu's items. */
class PopupMenuData {
    val items = ArrayList<PopupMenuItem>()

    fun add(groupId: Int, itemId: Int, order: Int, title: CharSequence): PopupMenuItem =
        PopupMenuItem(title).also { items.add(it) }
}

/** One menu entry and what its click runs. */
class PopupMenuItem(val title: CharSequence) {
    var clickListener: Any? = null
}

/** Shows a menu as a popup at its anchor. */
class PopupHelper(var anchor: View?) {
    private var showing = false

    fun isShowing(): Boolean = showing

    fun show(x: Int, y: Int, useOffsets: Boolean, showTitle: Boolean) {
        showing = true
    }
}
