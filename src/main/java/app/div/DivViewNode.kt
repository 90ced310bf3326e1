/*
 * Pairs each child div with its live View so that a div tree can be walked alongside the rendered
 * view tree. resolveChildren switches on the div type. Leaf kinds give no children, and plain
 * containers pair child i with view child i. Custom, grid, pager and state containers reach their
 * views through the widget type, and one kind throws. New nodes take parentNode as parent, or this
 * node when it is null.
 */
package app.div

import android.view.View
import android.view.ViewGroup
import com.yandex.div.core.view2.divs.widgets.DivCustomWrapper
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.core.view2.divs.widgets.DivRecyclerView
import com.yandex.div.core.view2.divs.widgets.DivStateLayout
import com.yandex.div.core.view2.reuse.RebindTask
import Nc.a_2
import app.di3.Z_2
import app.di3.a0_2
import app.di3.b0_2
import app.di3.d0_2
import app.di3.h0_2
import app.di3.l0_2
import app.di3.m0_2
import app.di3.n0_2
import app.di3.o0_2
import app.di3.p0_2
import app.di3.c0_2
import app.di3.e0_2
import app.di3.f0_2
import app.di3.g0_2
import app.di3.i0_2
import app.di3.j0_2
import app.di3.k0_2

class DivViewNode(item: a_2, index: Int, val view: View, val parent: DivViewNode?) : BaseDivItem(item, index) {
    
    /**
     * Pairs the child divs with the child views currently attached to [view].
     */
    fun resolveChildren(parentNode: DivViewNode?): List<DivViewNode> {
        return when(val div = this.div){
            is o0_2, is e0_2, is c0_2, is j0_2,
            is f0_2, is k0_2, is g0_2, is i0_2,
            is p0_2, is m0_2-> emptyList()
            is Z_2-> {
                mapChildren(W2.a_2.f(div.c, item.b), parentNode)
            }
            is a0_2 -> {
                // A view of an unexpected widget type, or a custom view that is not a ViewGroup,
                // gives no children instead of failing.
                val wrapper = view as? DivCustomWrapper ?: return emptyList()
                val customContainer = wrapper.customView as? ViewGroup ?: return emptyList()
                W2.a_2.A(div.c).mapIndexed { i, it ->
                    W2.a_2.S(it, item.b).let {
                        
                        // This return leaves resolveChildren itself, so one missing view at any
                        // position discards every child.
                        DivViewNode(item = it, index= i,
                            view= customContainer.getChildAt(i) ?: return emptyList(),
                            parent= parentNode ?: this)
                    }
                }
            }
            is d0_2 -> {
                mapChildren(W2.a_2.K(div.c, item.b), parentNode)
            }
            is b0_2 -> {
                val gridRecycler = view as? DivRecyclerView ?: return emptyList()
                val gridAdapter = gridRecycler.adapter as? qc.a_2 ?: return emptyList()
                // Only the items the adapter holds in l have views, and their it.a.b() values are
                // matched against each child div's.
                val viewableIndexes = gridAdapter.l.map { it.a.b() }
                W2.a_2.g(div.c, item.b).mapIndexed { i, it ->
                    if (viewableIndexes.contains(it.a.b())) {
                        // A div found at position p in that list uses recycler child p, then the
                        // first child inside it. For example, adapter values [x, y] and divs [w,
                        // x, y] give x (index 1, view 0) and y (index 2, view 1), and w is
                        // dropped.
                        view.getChildAt(viewableIndexes.indexOf(it.a.b()))?.let { (it as? ViewGroup)?.getChildAt(0) }?.let { childView ->
                            DivViewNode(it, i, childView,
                                parent = parentNode ?: this)
                        }
                    } else { null }
                }.filterNotNull()
            }
            is h0_2 -> {
                val pageRecycler = (view as? DivPagerView) ?: return emptyList()
                val pageAdapter = pageRecycler.viewPager?.adapter as? rc.a_2 ?: return emptyList()
                val viewableIndexes = pageAdapter.v.map { it.a.b() }
                W2.a_2.h(div.c, item.b).mapIndexed { i, it ->
                    if (viewableIndexes.contains(it.a.b())) {
                        // Same pairing as the grid case, but it uses the adapter's v list and the
                        // pager's inner recyclerView.
                        view.recyclerView?.getChildAt(viewableIndexes.indexOf(it.a.b()))?.let { it as? ViewGroup? }?.getChildAt(0)
                            ?.let { childView ->
                                DivViewNode(it, i, childView,
                                    parent = parentNode ?: this)
                            }
                    } else { null }
                }.filterNotNull()
            }
            is n0_2 -> {
                // This kind is never paired with views, so callers receive an
                // UnsupportedElementException carrying its class.
                throw RebindTask.UnsupportedElementException(div::class.java)
            }
            is l0_2 -> {
                val stateLayout = view as? DivStateLayout ?: return emptyList()
                val activeDiv = stateLayout.activeStateDiv ?: return emptyList()
                // Only the active state's div is paired, against the state layout's own children.
                mapChildren(W2.a_2.R(listOf(activeDiv), item.b), parentNode)
            }
        }
    }
    
    /**
     * Pairs list item i with child i of view, and the whole result is empty if view is not a
     * ViewGroup or has fewer children than the list.
     */
    fun mapChildren(list: List<a_2>, parentNode: DivViewNode?): List<DivViewNode> = list.mapIndexed { i, it ->
            DivViewNode(item = it, index = i, view=(view as? ViewGroup)?.getChildAt(i) ?: return emptyList(),
            parent= parentNode ?: this)
        }
    
}
