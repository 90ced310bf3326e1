/*
 * Holds the phrase detail screen's views. inflate builds the phrases_detail layout under the given
 * parent and resolves each view once, finding the toolbar's own children through
 * ToolbarBinding.bind.
 */
package com.ai.languagetranslator.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ToolbarBinding
import com.ai.languagetranslator.R

/** Views of the phrase detail screen: the phrase, its meanings and examples, and its speak button. */
class DictionaryBinding(
    val root: View,
    val toolbar: ToolbarBinding,
    val title: TextView,
    val meanings: RecyclerView,
    val examples: RecyclerView,
    val backButton: View,
    val nativeLayout: RelativeLayout,
    val nativeShimmer: RelativeLayout,
    val adFrame: RelativeLayout,
    val speakButton: View
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DictionaryBinding {
            // When attachToParent is true, LayoutInflater returns parent itself, so root is then
            // the parent and the lookups search its whole subtree. With false and a non-null
            // parent, the parent only supplies layout parameters.
            val view = inflater.inflate(R.layout.phrases_detail, parent, attachToParent)
            // requireViewById throws on a missing id, so the layout must contain all nine
            // looked-up views.
            return DictionaryBinding(
                view,
                ToolbarBinding.bind(view.requireViewById(R.id.toolbar)),
                view.requireViewById(R.id.title),
                view.requireViewById(R.id.meanings),
                view.requireViewById(R.id.examples),
                view.requireViewById(R.id.backButton),
                view.requireViewById(R.id.nativeLayout),
                view.requireViewById(R.id.nativeShimmer),
                view.requireViewById(R.id.adFrame),
                view.requireViewById(R.id.speakButton)
            )
        }
    }
}
