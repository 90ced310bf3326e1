// Stand-in for com.yandex.div.core.view2.divs.widgets.DivRecyclerView (DivKit gallery/grid recycler view): not served by any registry; only the members this app calls.
package com.yandex.div.core.view2.divs.widgets

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

open class DivRecyclerView(context: Context) : RecyclerView(context)
