package adapter

import androidx.recyclerview.widget.L0_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.callbacks.ClickActionListener
import databinding.RatingDialogBinding

class LanguageViewHolder(adapter: LanguageAdapter, val binding: RatingDialogBinding) :
    L0_2(binding.c as ConstraintLayout) {
    init {
        // The whole row handles clicks; ClickActionListener gets this holder and the owning
        // adapter.
        itemView.setOnClickListener(
            ClickActionListener(
                4,
                this,
                adapter
            )
        )
    }
}
