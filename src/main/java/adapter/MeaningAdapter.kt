/*
 * Lists phrase meanings as numbered rows. Each row is inflated from layout_meaning_row, and its
 * two TextViews are looked up by ID and wrapped in a RoundedRectClipper. Binding writes the
 * 1-based position and meaningText into the d and f members.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import app.ui.binding.RoundedRectClipper
import app.ui.binding.ViewBinder
import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.domain.model.PhraseMeanings

class MeaningAdapter(diffCallback: ItemCallback<*> = ItemDiffCallback(7)) : 
    ListAdapter<PhraseMeanings , MeaningViewHolder>(
       
        diffCallback as ItemCallback<PhraseMeanings>) {
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): MeaningViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_meaning_row, parent, false)
        // Holds the ID currently being looked up, so the exception below names whichever view was
        // missing first.
        var missingId = 2131363540
        val indexView = ViewBinder.findChildViewById(2131363540, view) as TextView?
        if (indexView != null) {
            missingId = 2131363567
            val meaningView = ViewBinder.findChildViewById(2131363567, view) as TextView?
            if (meaningView != null) {
                return MeaningViewHolder(RoundedRectClipper(view as ConstraintLayout, indexView, meaningView))
            }
        }
        // Reached only when a lookup returned null, since finding both views returns early.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: MeaningViewHolder, position: Int) {
        // Position 0 is shown as "1" and position 4 as "5".
        val listData =  getItem(position)
        (holder.binding.d as TextView).text = (position + 1).toString()
        (holder.binding.f as TextView).text = listData.meaningText
    }
}
