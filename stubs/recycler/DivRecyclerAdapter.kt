// Stand-in for a renamed DivKit internal (the gallery's adapter): its items.
package recycler

import androidx.recyclerview.widget.RecyclerView

abstract class DivRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Any?> = emptyList()

    fun refresh() {
        notifyDataSetChanged()
    }
}
