// Stand-in for a renamed DivKit internal: hands diff updates to an adapter, and binds a pager indicator.
package views

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.yandex.div.core.view2.divs.widgets.DivPagerIndicatorView
import expressions.ExpressionResolver
import model.PagerIndicatorStyle
import pager.DivPagerAdapter
import recycler.DivRecyclerAdapter

class SizedView(private val adapter: RecyclerView.Adapter<*>, private val items: List<Any?>) : ListUpdateCallback {
    init {
        when (adapter) {
            is DivRecyclerAdapter -> adapter.items = items
            is DivPagerAdapter -> adapter.items = items
        }
    }

    override fun onInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(position, count, payload)
    }

    companion object {
        /**
         * Empty in this stub, so the indicator view gets nothing from the style or resolver; the
         * DivKit helper it stands for binds that style to the view.
         */
        @JvmStatic
        fun bindIndicator(view: DivPagerIndicatorView, resolver: ExpressionResolver, style: PagerIndicatorStyle) {}
    }
}
