/*
 * Holds one dictionary entry's views. inflate builds item_word_definition under the given parent
 * and resolves the word, phonetic, speak image and meaning views once each.
 */
package com.ai.languagetranslator.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.ai.languagetranslator.R

/** One dictionary entry: the word, its phonetic, a speak button and the meanings filled in code. */
class ItemWordDefinitionBinding(
    val root: LinearLayout,
    val wordText: TextView,
    val phoneticText: TextView,
    val image: AppCompatImageView,
    val meaningsLabel: TextView,
    val meaningsContainer: LinearLayout
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemWordDefinitionBinding {
            val view = inflater.inflate(R.layout.item_word_definition, parent, attachToParent)
            // The cast requires the returned view to be a LinearLayout. That is the layout's root
            // when attachToParent is false but the parent itself when it is true, so attaching
            // into a parent that is not a LinearLayout throws here.
            return ItemWordDefinitionBinding(
                view as LinearLayout,
                view.requireViewById(R.id.wordText),
                view.requireViewById(R.id.phoneticText),
                view.requireViewById(R.id.image),
                view.requireViewById(R.id.meaningsLabel),
                view.requireViewById(R.id.meaningsContainer)
            )
        }
    }
}
