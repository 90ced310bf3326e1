/*
 * Holds one category row and, on a root click, runs TaskAction kind 0, which finds the clicked
 * item in the adapter and passes it to onItemClick.
 */
package adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.billing.CommonUtils
import app.ui.binding.RoundedRectClipper

class CategoryViewHolder(adapter: CategoryAdapter, val binding: RoundedRectClipper) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
    init {
        CommonUtils.setOnClickAction(binding.root as ConstraintLayout) {
            TaskAction(0, this, adapter).invoke()
        }
    }
}
