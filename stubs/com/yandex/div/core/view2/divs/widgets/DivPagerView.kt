// Stand-in for com.yandex.div.core.view2.divs.widgets.DivPagerView (DivKit pager view): not served by any registry; only the members this app calls.
package com.yandex.div.core.view2.divs.widgets

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

open class DivPagerView(context: Context) : FrameLayout(context) {
    val viewPager: ViewPager2 = ViewPager2(context).also { addView(it) }

    /** The pager's inner recycler view. */
    val recyclerView: RecyclerView?
        get() = viewPager.getChildAt(0) as? RecyclerView

    var currentItem: Int
        get() = viewPager.currentItem
        set(value) {
            viewPager.currentItem = value
        }

    /** Observer told when the page count changes, if set. */
    var pagerOnItemsCountChange: Any? = null
}
