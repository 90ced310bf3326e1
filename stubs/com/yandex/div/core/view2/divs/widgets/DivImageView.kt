// Stand-in for com.yandex.div.core.view2.divs.widgets.DivImageView (DivKit image view): not served by any registry; only the members this app calls.
package com.yandex.div.core.view2.divs.widgets

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

open class DivImageView(context: Context) : AppCompatImageView(context)
