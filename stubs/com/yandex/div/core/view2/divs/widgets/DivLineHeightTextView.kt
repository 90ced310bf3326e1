// Stand-in for com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView (DivKit text view): not served by any registry; only the members this app calls.
package com.yandex.div.core.view2.divs.widgets

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

open class DivLineHeightTextView(context: Context) : AppCompatTextView(context)
