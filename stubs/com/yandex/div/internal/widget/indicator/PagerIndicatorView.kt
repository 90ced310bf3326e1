// Stand-in for com.yandex.div.internal.widget.indicator.PagerIndicatorView (DivKit pager indicator view): not served by any registry; only the members this app calls.
package com.yandex.div.internal.widget.indicator

import android.content.Context
import android.view.View

open class PagerIndicatorView(context: Context) : View(context) {
    companion object {
        @JvmField
        val g: Any? = null
    }
}
