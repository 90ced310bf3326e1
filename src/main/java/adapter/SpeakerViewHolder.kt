/*
 * Holds one word-definition row. Only its image view gets a click listener, which is given the
 * ContentAdapter and this holder.
 */
package adapter


import androidx.recyclerview.widget.RecyclerView

import app.activity.callbacks.ClickActionListener
import com.ai.languagetranslator.databinding.ItemWordDefinitionBinding

class SpeakerViewHolder(
    contentAdapter: ContentAdapter,
    val binding: ItemWordDefinitionBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.image.setOnClickListener(
            ClickActionListener(2, contentAdapter, this)
        )
    }
}
