// Stand-in for com.yandex.div.core.view2.divs.widgets.DivSeparatorView (DivKit separator view): not served by any registry; only the members this app calls.
package com.yandex.div.core.view2.divs.widgets

import android.content.Context
import android.view.View

open class DivSeparatorView(context: Context) : View(context)
