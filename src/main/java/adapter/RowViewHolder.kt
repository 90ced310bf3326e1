/*
 * Wraps a hand-built ItemViewBinding. Listeners are attached once, when the holder is created, and
 * each one reads the position only at click time.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.binding.ItemViewBinding

class RowViewHolder(adapter: MessageAdapter, @JvmField val binding: ItemViewBinding) :
    ViewHolder(binding.rootLayout) {
    init {
        binding.viewItem.setOnClickListener(RowClickListener(adapter, this, 0))
        binding.btnSpeak.setOnClickListener(RowClickListener(adapter, this, 1))
        binding.btnAction.setOnClickListener(RowClickListener(adapter, this, 2))
    }
}
