// Stand-in for com.yandex.div.core.view2.divs.widgets.DivCustomWrapper (DivKit custom-view wrapper): not served by any registry; only the members this app calls.
package com.yandex.div.core.view2.divs.widgets

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class DivCustomWrapper(context: Context) : FrameLayout(context) {
    /** The wrapped custom view: the first child, if any. */
    val customView: View?
        get() = if (childCount > 0) getChildAt(0) else null
}
