// Stand-in for com.yandex.div.core.view2.divs.widgets.DivStateLayout (DivKit state layout): not served by any registry; only the members this app calls.
package com.yandex.div.core.view2.divs.widgets

import android.content.Context
import android.widget.FrameLayout

open class DivStateLayout(context: Context) : FrameLayout(context) {
    var swipeOutCallback: (() -> Unit)? = null

    /** The div of the state shown now, if any. */
    var activeStateDiv: Any? = null
}
