// Stand-in for com.yandex.div.internal.widget.tabs.TabView (DivKit tab view): not served by any registry; only the members this app calls.
package com.yandex.div.internal.widget.tabs

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

open class TabView(context: Context) : AppCompatTextView(context)
