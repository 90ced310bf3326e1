// Stand-in for a renamed DivKit internal (the pager's adapter): its items and the pager it feeds.
package pager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

abstract class DivPagerAdapter(@JvmField val pagerView: ViewPager2) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Any?> = emptyList()
    var changedCount: Int = 0
    var pendingPosition: Int = 0

    fun refresh() {
        notifyDataSetChanged()
    }
}
