/*
 * Handles clicks on a RowViewHolder. Kind 0 calls onItemClick, kind 1 calls onSpeakClick, and any
 * other kind calls onItemPositionClick with the item and its position.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RowClickListener(
    @JvmField val adapter: MessageAdapter,
    @JvmField val holder: RowViewHolder,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The position is read when the click happens, so a recycled holder always reports its
        // current item. NO_POSITION means no item, and the click is ignored.
        if (holder.adapterPosition == RecyclerView.NO_POSITION) return
        when (kind) {
            0 -> adapter.onItemClick?.invoke(adapter.getItem(holder.adapterPosition))
            1 -> adapter.onSpeakClick?.invoke(adapter.getItem(holder.adapterPosition))
            else -> adapter.onItemPositionClick?.invoke(
                adapter.getItem(holder.adapterPosition),
                holder.adapterPosition
            )

        }
    }
}
