// Stand-in for com.yandex.div.core.view2.divs.widgets.DivLinearLayout (DivKit linear container): not served by any registry; only the members this app calls.
package com.yandex.div.core.view2.divs.widgets

import android.content.Context
import android.widget.LinearLayout

open class DivLinearLayout(context: Context) : LinearLayout(context)
