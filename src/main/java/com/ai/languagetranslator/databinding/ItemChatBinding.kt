/*
 * Holds one AI chat row's views: the user's bubble, the reply area with its copy, regenerate,
 * speak and option buttons, the typing indicator and the upgrade prompt. inflate resolves all
 * twelve child views once, so later code reads fields instead of searching.
 */
package com.ai.languagetranslator.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ai.languagetranslator.R

/** One AI chat row: the user's message, the reply with its buttons, the typing and upgrade states. */
class ItemChatBinding(
    val root: View,
    val myChatView: View,
    val myChatText: TextView,
    val icon: ImageView,
    val typingView: View,
    val responseTextLayout: View,
    val responseTextView: TextView,
    val copyAndRegenerate: View,
    val copyButton: View,
    val regenerateButton: View,
    val speakButton: View,
    val optionButton: View,
    val layoutUpgradeAndGetChat: View
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemChatBinding {
            // With attachToParent true the inflater returns parent, which then becomes root. With
            // false it returns the row unattached, with layout parameters from parent.
            val view = inflater.inflate(R.layout.item_chat, parent, attachToParent)
            // Arguments are positional, and the many View-typed slots accept each other's views,
            // so the order must match the constructor exactly.
            return ItemChatBinding(
                view,
                view.requireViewById(R.id.myChatView),
                view.requireViewById(R.id.myChatText),
                view.requireViewById(R.id.icon),
                view.requireViewById(R.id.typingView),
                view.requireViewById(R.id.responseTextLayout),
                view.requireViewById(R.id.responseTextView),
                view.requireViewById(R.id.copyAndRegenerate),
                view.requireViewById(R.id.copyButton),
                view.requireViewById(R.id.regenerateButton),
                view.requireViewById(R.id.speakButton),
                view.requireViewById(R.id.optionButton),
                view.requireViewById(R.id.layoutUpgradeAndGetChat)
            )
        }
    }
}
