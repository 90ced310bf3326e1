/*
 * Shows a list of PhraseExamples in a RecyclerView, one numbered row per example, starting at 1.
 * onCreateViewHolder inflates the row layout and builds its IncludeItemBinding by hand from the
 * two child TextViews, and onBindViewHolder fills those views from the item at the given position.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil.ItemCallback

import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.domain.model.PhraseExamples

import includes.IncludeItemBinding
import app.ui.binding.ViewBinder

class ExampleAdapter(diff: ItemCallback<*> = ItemDiffCallback(4)) :
    ListAdapter<PhraseExamples, ExampleViewHolder>(diff as ItemCallback<PhraseExamples>) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExampleViewHolder {
        val imageview =
            LayoutInflater.from(parent.context).inflate(2131558745, parent, false)
        // id always holds the ID currently being looked up, so the exception below names the first
        // child that is missing, for example R.id.text when number was found but text was not.
        var id = R.id.number
        val number = (ViewBinder.findChildById(R.id.number, imageview) as TextView?)
        if (number != null) {
            id = R.id.text
            val text = (ViewBinder.findChildById(R.id.text, imageview) as TextView?)
            if (text != null) {
                return ExampleViewHolder(
                    IncludeItemBinding(imageview as ConstraintLayout, number, text, 4)
                )
            }
        }
        val name = imageview.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + name)
    }

    override fun onBindViewHolder(
        holder: ExampleViewHolder,
        position: Int
    ) {
        val example = getItem(position)
        val binding = holder.binding
        // Numbering comes from the position, not the item, so position 0 shows "1.".
        binding.number.text = "${position + 1}."
        binding.text.text = example.exampleText
    }
}
