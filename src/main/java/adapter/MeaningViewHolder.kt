package adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView.ViewHolder as L0_2
import app.ui.binding.RoundedRectClipper

/**
 * The row's item view is the binding's c, cast to ConstraintLayout.
 */
class MeaningViewHolder(val binding: RoundedRectClipper) : L0_2(binding.c as ConstraintLayout)
