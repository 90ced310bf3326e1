// Stand-in for com.yandex.div.core.view2.divs.widgets.DivPagerIndicatorView (DivKit pager indicator view): not served by any registry; only the members this app calls.
package com.yandex.div.core.view2.divs.widgets

import android.content.Context
import com.yandex.div.internal.widget.indicator.PagerIndicatorView

open class DivPagerIndicatorView(context: Context) : PagerIndicatorView(context) {
    /** Indicator parameters last applied, if any. */
    @JvmField
    var b: Any? = null

    fun a(params: Any?) {
        b = params
        invalidate()
    }
}
