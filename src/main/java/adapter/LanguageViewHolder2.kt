/*
 * Holds one language row and makes the whole row clickable through a ClickActionListener, which is
 * given this holder and the adapter.
 */
package adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.activity.callbacks.ClickActionListener
import databinding.RatingDialogBinding

class LanguageViewHolder2(
    adapter: LanguageAdapter2,
    val binding: RatingDialogBinding
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {

    init {
        this.itemView.setOnClickListener(
            ClickActionListener(3, this, adapter)
        )
    }
}
