/*
 * Language row holder backed by RatingDialogBinding, whose root must be a ConstraintLayout. Clicks
 * on the row go to a ClickActionListener given code 4, this holder and the adapter.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.callbacks.ClickActionListener
import databinding.RatingDialogBinding

class LanguageViewHolder(adapter: LanguageAdapter, val binding: RatingDialogBinding) :
    ViewHolder(binding.root as ConstraintLayout) {
    init {
        itemView.setOnClickListener(
            ClickActionListener(
                4,
                this,
                adapter
            )
        )
    }
}
