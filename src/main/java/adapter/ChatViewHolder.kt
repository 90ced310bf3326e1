/*
 * Wraps one chat row binding and, once at creation, gives the copy, regenerate, speak and option
 * buttons ItemClickListeners with action ids 0 to 3.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import com.ai.languagetranslator.databinding.ItemChatBinding

class ChatViewHolder(val adapter: ChatMessageAdapter, val binding: ItemChatBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.copyButton.setOnClickListener(ItemClickListener(this, adapter, 0))
        binding.regenerateButton.setOnClickListener(ItemClickListener(this, adapter, 1))
        binding.speakButton.setOnClickListener(ItemClickListener(this, adapter, 2))
        binding.optionButton.setOnClickListener(ItemClickListener(this, adapter, 3))
    }
}
