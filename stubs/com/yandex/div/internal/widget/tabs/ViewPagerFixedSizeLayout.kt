// Stand-in for com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout (DivKit fixed-size pager layout): not served by any registry; only the members this app calls.
package com.yandex.div.internal.widget.tabs

import android.content.Context
import android.widget.FrameLayout

open class ViewPagerFixedSizeLayout(context: Context) : FrameLayout(context)
