/*
 * Holds a header row built from a TextItemBinding and gives binding.c a ClickActionListener made
 * with code 5, this holder and the adapter.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.activity.callbacks.ClickActionListener
import app.ui.binding.TextItemBinding

class HeaderViewHolder(adapter: PhraseListAdapter, val binding: TextItemBinding) :
    ViewHolder(binding.c) {
    init {
        binding.c.setOnClickListener(
            ClickActionListener(
                5,
                this,
                adapter
            )
        )
    }
}
