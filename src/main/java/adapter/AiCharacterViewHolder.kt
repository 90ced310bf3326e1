package adapter

import androidx.recyclerview.widget.RecyclerView
import com.ai.languagetranslator.databinding.ItemAiCharacterBinding

/** A row of the AI character list. */
class AiCharacterViewHolder(val adapter: ContentAdapter, val binding: ItemAiCharacterBinding) :
    RecyclerView.ViewHolder(binding.root)
