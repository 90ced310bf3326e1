package adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PhraseItemBinding

class PhraseViewHolder2(adapter: ConversationAdapter, val binding: PhraseItemBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.primaryText.movementMethod = TextMovementMethod()
        // Each text view gets its own touch listener kind, 0 or 1.
        binding.primaryText.setOnTouchListener(TouchListener( 0))
        binding.secondaryText.movementMethod = TextMovementMethod()
        binding.secondaryText.setOnTouchListener(TouchListener( 1))
        // Listeners are set once per holder and read the position when clicked, so they remain
        // valid across rebinds. Action 4 reaches onExtraAction.
        binding.toggleView.setOnClickListener(ItemClickListener2(adapter, this,  0))
        binding.itemClickView.setOnClickListener(ItemClickListener2(adapter, this,  1))
        binding.speakView.setOnClickListener(ItemClickListener2(adapter, this,  2))
        binding.actionView.setOnClickListener(ItemClickListener2(adapter, this,  3))
        binding.extraActionView.setOnClickListener(ItemClickListener2(adapter, this,  4))
    }
}
