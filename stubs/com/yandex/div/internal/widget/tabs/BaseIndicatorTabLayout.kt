// Stand-in for com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout (DivKit tab layout base): not served by any registry; only the members this app calls.
package com.yandex.div.internal.widget.tabs

import android.content.Context
import android.widget.HorizontalScrollView
import app.tabs.TabLayoutDefaults

open class BaseIndicatorTabLayout(context: Context) : HorizontalScrollView(context) {
    /** Re-lays out the tabs after the adapter's data changed. */
    fun h() {
        requestLayout()
    }

    companion object {
        @JvmField
        val I: TabLayoutDefaults? = null
    }
}
