/*
 * Gives DiffUtil its item and content checks for several list types, and kind chooses what both
 * items are cast to and what is compared. areItemsTheSame matches entries by an id, a text field,
 * equals or reference identity, and areContentsTheSame then decides whether the row must be
 * rebound, mostly by equals. Each branch casts, so items of a type other than the one the kind
 * expects throw ClassCastException. A caller picks one kind and casts the callback to its own
 * element type, as CategoryAdapter does with kind 1.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.serializers.ChatMessage
import app.model.serializers.ChatMessage2
import app.ui.errors.ListEntry
import com.ai.languagetranslator.feature_translator.domain.model.Categories
import com.ai.languagetranslator.feature_translator.domain.model.Language
import com.ai.languagetranslator.feature_translator.domain.model.PhraseExamples
import com.ai.languagetranslator.feature_translator.domain.model.PhraseMeanings
import com.ai.languagetranslator.feature_translator.domain.model.Phrases

class ItemDiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            0 -> (oldItem as ChatMessage).messageId == (newItem as ChatMessage).messageId
            1 -> oldItem as Categories == newItem as Categories
            // Kinds 2 and 3 match only the same instance, so an equal but newly built ChatMessage2
            // counts as a removal plus an insertion, not a change.
            2 -> oldItem as ChatMessage2 === newItem as ChatMessage2
            3 -> oldItem as ChatMessage2 === newItem as ChatMessage2
            4 -> (oldItem as PhraseExamples).exampleText == (newItem as PhraseExamples).exampleText
            5 -> (oldItem as Language).langName == (newItem as Language).langName
            6 -> (oldItem as Language).langName == (newItem as Language).langName
            7 -> (oldItem as PhraseMeanings).meaningText == (newItem as PhraseMeanings).meaningText
            // Kind 8 holds both Char and Phrases entries: a Char never matches a Phrases, and two
            // Phrases match by phraseText. Any kind above 8 compares ListEntry ids.
            8 -> when {
                oldItem is Char && newItem is Char -> oldItem == newItem
                oldItem is Phrases && newItem is Phrases -> oldItem.phraseText == newItem.phraseText
                else -> false
            }
            else -> (oldItem as ListEntry).id == (newItem as ListEntry).id
        }
    }
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            // Only the request and response are compared; a change in any other field does not trigger
            // a rebind.
            0 -> (oldItem as ChatMessage).requestText == (newItem as ChatMessage).requestText && oldItem.responseText == newItem.responseText
            1 -> oldItem as Categories == newItem as Categories
            2 -> oldItem as ChatMessage2 == newItem as ChatMessage2
            3 -> oldItem as ChatMessage2 == newItem as ChatMessage2
            4 -> oldItem as PhraseExamples == newItem as PhraseExamples
            5 -> oldItem as Language == newItem as Language
            6 -> oldItem as Language == newItem as Language
            7 -> oldItem as PhraseMeanings == newItem as PhraseMeanings
            8 -> oldItem == newItem
            else -> (oldItem as ListEntry).content == (newItem as ListEntry).content
        }
    }

}
