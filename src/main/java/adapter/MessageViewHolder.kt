/*
 * Holds an ItemViewBinding and gives each of its three clickable views its own
 * MessageClickListener, with kind 0 for the item, 1 for speak and 2 for action.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.binding.ItemViewBinding

class MessageViewHolder(adapter: MessageAdapter, @JvmField val binding: ItemViewBinding) :
    ViewHolder(binding.rootLayout) {
    init {
        binding.viewItem.setOnClickListener(MessageClickListener(adapter, this, 0))
        binding.btnSpeak.setOnClickListener(MessageClickListener(adapter, this, 1))
        binding.btnAction.setOnClickListener(MessageClickListener(adapter, this, 2))
    }
}
