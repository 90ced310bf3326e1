/*
 * Shows languages as rows with an image, a name and a bracketed description, and highlights the
 * row whose symbol matches selectedSymbol. The rows come from CommonUtils.languages through
 * filter, which submits a copied subset. Set selectedSymbol before rows bind, because a change
 * only shows on rows that bind again.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import app.activity.callbacks.NativeAdCallback
import app.billing.CommonUtils
import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.domain.model.Language
import databinding.RatingDialogBinding

class LanguageAdapter(diffCallback: ItemCallback<*> = ItemDiffCallback(5)) :
    ListAdapter<Language, LanguageViewHolder>(diffCallback as ItemCallback<Language>) {

    var listener: NativeAdCallback? = null

    /**
     * Compared by equality with each row's langSymbol when that row binds.
     */
    var selectedSymbol: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): LanguageViewHolder {
        val view = RatingDialogBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return LanguageViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val viewHolder = holder.binding
        val model = getItem(position);

        viewHolder.image.setImageResource(model.langImage)
        viewHolder.name.text = model.langName
        viewHolder.desc.text = "(" + model.langDesc + ")"
        if (selectedSymbol == model.langSymbol) {
            (viewHolder.root as ConstraintLayout).setBackgroundResource(R.drawable.shape_language_selected_bg)
        } else {
            (viewHolder.root as ConstraintLayout).setBackgroundResource(R.drawable.shape_language_unselected_bg)
        }
    }

    /**
     * Matches langName by case-insensitive substring, so "fr" keeps "French". An empty string
     * keeps every language.
     */
    fun filter(filterText: String) {

        try {

            //Filtering
            val list = ArrayList<Language>()

            if (filterText.isEmpty()) {

                list.addAll(CommonUtils.languages)
            } else {
                val filter = filterText.lowercase()

                for (i in CommonUtils.languages) {
                    val item1 = i.langName.lowercase()

                    if (item1.contains(filter)) {
                        list.add(i)
                    }
                }
            }

            // Submits copies, so DiffUtil compares new objects.
            submitList(list.map { it.copy() })

        } catch (e: Exception) {
            // Any failure while building the list leaves the view empty instead of crashing.
            submitList(ArrayList())
        }
    }

}
