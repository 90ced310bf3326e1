// Stand-in for com.yandex.div.internal.widget.tabs.TabTitlesLayoutView (DivKit tab titles layout): not served by any registry; only the members this app calls.
package com.yandex.div.internal.widget.tabs

import android.content.Context

open class TabTitlesLayoutView(context: Context) : BaseIndicatorTabLayout(context) {
    /** The listener bridge tab clicks go to, once set. */
    @JvmField
    var K: Any? = null

    /** Tab entries by position. */
    @JvmField
    var L: List<Any?>? = null
}
