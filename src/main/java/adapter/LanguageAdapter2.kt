/*
 * Shows a searchable list of Language rows and highlights the row whose langSymbol equals
 * selectedSymbol. filter rebuilds the list from CommonUtils.getLocaleLanguages and submits it. Row
 * clicks are wired in LanguageViewHolder2, which receives this adapter. The adapter also holds an
 * optional onLanguageSelected callback that takes two strings and a Language.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil.ItemCallback

import com.ai.languagetranslator.feature_translator.domain.model.Language

import databinding.RatingDialogBinding
import app.billing.CommonUtils

import java.util.Locale


class LanguageAdapter2(itemCallback: ItemCallback<*> = ItemDiffCallback(6)) :
    ListAdapter<Language, LanguageViewHolder2>(itemCallback as ItemCallback<Language>) {
    var onLanguageSelected: ((String, String, Language) -> Unit)? = null
    var selectedSymbol: String? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LanguageViewHolder2 {
        val inflate = RatingDialogBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return LanguageViewHolder2(
            adapter = this,
            binding = inflate
        )
    }

    override fun onBindViewHolder(
        holder: LanguageViewHolder2,
        position: Int
    ) {
        val itemViewModel = getItem(position)
        val binding = holder.binding
        with(binding) {
            val languageSymbol = itemViewModel.langImage
            image.setImageResource(
                languageSymbol
            )
            name.text = itemViewModel.langName
            desc.text = "(" + itemViewModel.langDesc + ")"
        }
        // Both branches set a background because recycled rows keep whatever background they had
        // before. Without the else branch, an old highlight would show on rows that are not
        // selected.
        if (selectedSymbol == itemViewModel.langSymbol) {
            with(binding) {
                val cardView = binding.root as ConstraintLayout
                cardView.setBackgroundResource(
                    2131231572
                )
            }
        } else {
            with(binding) {
                val cardView = binding.root as ConstraintLayout
                cardView.setBackgroundResource(
                    2131231573
                )
            }
        }
    }

    fun filter(text: String) {
        try {
            val filteredList: MutableList<Language> = ArrayList<Language>()
            // An empty query shows every locale language.
            if (text.length == 0) {
                filteredList.addAll(CommonUtils.getLocaleLanguages())
            } else {
                // Matching is a case-insensitive substring test on langName using Locale.ROOT, so
                // the query "EN" matches both "English" and "French".
                val lowerCaseQuery = text.lowercase(Locale.ROOT)
                for (item in CommonUtils.getLocaleLanguages()) {
                    if (item.langName.lowercase(Locale.ROOT).contains(lowerCaseQuery)) {
                        filteredList.add(item)
                    }
                }
            }
            // Submits a new list of data-class copies, so the adapter's items are separate objects
            // from those CommonUtils returns.
            submitList(filteredList.map {
                it.copy()
            }.toMutableList())
        } catch (_: Exception) {
            // Any exception while filtering leaves the list empty.
            submitList(ArrayList())
        }
    }
}
