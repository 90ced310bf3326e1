/*
 * Wraps one IncludeItemBinding row, with its root as the item view.
 */
package adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import includes.IncludeItemBinding

class ExampleViewHolder(val binding: IncludeItemBinding) :
    RecyclerView.ViewHolder(binding.root)
