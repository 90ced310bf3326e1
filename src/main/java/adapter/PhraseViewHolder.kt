/*
 * Phrase row holder that sets a click action on binding.c, which runs TaskAction with code 1, the
 * adapter and this holder.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.billing.CommonUtils
import app.ui.binding.TextItemBinding

class PhraseViewHolder(adapter: PhraseListAdapter, val binding: TextItemBinding) :
    ViewHolder(binding.c) {
    init {
        CommonUtils.setOnClickAction(binding.c) { TaskAction(1, adapter, this@PhraseViewHolder)() }
    }
}
