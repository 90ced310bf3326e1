// Stand-in for com.yandex.div.core.view2.divs.widgets.DivTabsLayout (DivKit tabs layout): not served by any registry; only the members this app calls.
package com.yandex.div.core.view2.divs.widgets

import android.content.Context
import android.widget.LinearLayout
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView

open class DivTabsLayout(context: Context) : LinearLayout(context) {
    /** The tabs' page pager: only the set of pages that may not be scrolled to is kept. */
    open class TabsPager {
        var disabledScrollPages: Set<Int> = emptySet()
            private set

        fun setDisabledScrollPages(pages: Set<Int>) {
            disabledScrollPages = pages
        }
    }

    open class TabsAdapter(@JvmField val viewPager: TabsPager)

    val titleLayout: TabTitlesLayoutView = TabTitlesLayoutView(context).also { addView(it) }

    var divTabsAdapter: TabsAdapter? = null
}
