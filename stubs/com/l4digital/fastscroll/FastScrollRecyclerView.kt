// Stand-in for com.l4digital.fastscroll.FastScrollRecyclerView (L4 Digital FastScroll RecyclerView (io.github.l4digital:fastscroll is not served here); a plain RecyclerView): not served by any registry; only the members this app calls.
package com.l4digital.fastscroll

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class FastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
