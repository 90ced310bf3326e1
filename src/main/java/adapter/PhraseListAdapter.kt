/*
 * Shows a mixed list in which Char items are letter headers and Phrases items are phrase rows.
 * getItemViewType maps each item to 0 or 1, and onCreateViewHolder inflates the matching layout
 * and checks its required views. onBindViewHolder then writes the letter or phraseText into
 * binding.d. The d override gives the section label for a position, and any other item type makes
 * getItemViewType throw.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import app.ui.binding.TextItemBinding
import app.conversation.PhraseClickListener
import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.domain.model.Phrases
import S9.f_2
import app.ui.binding.ViewBinder

class PhraseListAdapter(diffCallback: ItemCallback<*> = ItemDiffCallback(8)) :
    ListAdapter<Any, ViewHolder>(diffCallback as ItemCallback<Any>), f_2 {

    var listener: PhraseClickListener? = null

    /**
     * A Char gives itself and a Phrases item gives the first character of phraseText, so "Hello"
     * gives "H". Anything else gives "#".
     */
    override fun d(position: Int): String {
        return if (getItem(position) is Char) {
            getItem(position).toString()
        } else if (getItem(position) is Phrases) {
            val model = getItem(position) as Phrases
            model.phraseText?.firstOrNull().toString()
        } else {
            "#"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            // Header row: the letter TextView must exist, otherwise the exception names its
            // resource.
            0 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.layout_leter_row, parent, false)
                val letterView = ViewBinder.findChildViewById(2131363532, view) as TextView?
                if (letterView == null) {
                    val resourceName = view.resources.getResourceName(2131363532)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                val rowBinding = TextItemBinding(view as ConstraintLayout, letterView, 1)
                HeaderViewHolder(this, rowBinding)
            }
            1 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.layout_texts_items, parent, false)
                // Starts at the icon ID and switches to the text ID once the icon is found, so the
                // exception names the first missing view.
                var missingId = 2131362473
                // The icon must be present in the layout even though the binding does not keep it
                if ((ViewBinder.findChildViewById(2131362473, view) as ImageView?) != null) {
                    missingId = 2131363568
                    val phraseView = ViewBinder.findChildViewById(2131363568, view) as TextView?
                    if (phraseView != null) {
                        val rowBinding = TextItemBinding(view as ConstraintLayout, phraseView, 0)
                        return PhraseViewHolder(this, rowBinding)
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                // getItemViewType returns only 0 or 1, or throws before this point.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * These numbers must match the cases in onCreateViewHolder and the holder types checked in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val type = getItem(position)

        return when {
            type is Char -> 0
            type is Phrases -> 1
            else -> throw IllegalArgumentException("Invalid type of data at position $position")
        }
    }

    /**
     * The casts follow from getItemViewType: a HeaderViewHolder is created for a Char position and
     * a PhraseViewHolder for a Phrases one.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val model = getItem(position) as Char
                holder.binding.d.text = model.toString()
            }
            is PhraseViewHolder -> {
                val model =  getItem(position) as Phrases
                holder.binding.d.text = model.phraseText
            }
        }
    }

}
