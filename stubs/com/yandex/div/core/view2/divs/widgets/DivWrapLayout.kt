// Stand-in for com.yandex.div.core.view2.divs.widgets.DivWrapLayout (DivKit wrap container): not served by any registry; only the members this app calls.
package com.yandex.div.core.view2.divs.widgets

import android.content.Context
import android.widget.LinearLayout

open class DivWrapLayout(context: Context) : LinearLayout(context)
