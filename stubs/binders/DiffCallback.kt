// Stand-in for a renamed DivKit internal: a RecyclerView diff between two item lists.
package binders

import androidx.recyclerview.widget.DiffUtil

class DiffCallback(private val oldItems: List<Any?>, private val newItems: List<Any?>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
