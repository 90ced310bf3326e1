/*
 * Handles clicks on a conversation row, where action picks the behaviour. Action 0 toggles three
 * sections between shown and gone. Actions 1, 2 and 3 pass the row's item to onItemClick,
 * onSpeakClick and onItemAction, and any other action passes it to onExtraAction; a callback that
 * is null is skipped.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.billing.CommonUtils

class ItemClickListener2(val adapter: ConversationAdapter, val holder: PhraseViewHolder2, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Action 0 never reads the position, so it still runs for an unbound holder; every other
        // action returns here so getItem is never called with NO_POSITION.
        if (action != 0 && holder.adapterPosition == RecyclerView.NO_POSITION) return
        when (action) {
            0 -> {
                CommonUtils.logMessage("ChatItem", "TotalItems: ".plus(adapter.itemCount))
                holder.binding.apply {
                    layoutLangTitle.visibility = if (this.layoutLangTitle.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    layoutCopySpeak1.visibility = if (layoutCopySpeak1.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    layoutResultLang.visibility = if (layoutResultLang.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
            1 -> {
                adapter.onItemClick?.let { it(adapter.getItem(holder.adapterPosition)) }
            }
            2 -> {
                adapter.onSpeakClick?.let { it(adapter.getItem(holder.adapterPosition)) }
            }
            3 -> {
                adapter.onItemAction?.let { it(adapter.getItem(holder.adapterPosition)) }
            }
            else -> {
                adapter.onExtraAction?.let { it(adapter.getItem(holder.adapterPosition)) }
            }
        }
    }
}
