/*
 * Meaning row holder whose item view is binding.c cast to ConstraintLayout.
 */
package adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.binding.RoundedRectClipper

class MeaningViewHolder(val binding: RoundedRectClipper) : ViewHolder(binding.c as ConstraintLayout)
