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
            val view = inflater.inflate(R.layout.item_chat, parent, attachToParent)
            return ItemChatBinding(
                view,
                view.findViewById(R.id.myChatView),
                view.findViewById(R.id.myChatText),
                view.findViewById(R.id.icon),
                view.findViewById(R.id.typingView),
                view.findViewById(R.id.responseTextLayout),
                view.findViewById(R.id.responseTextView),
                view.findViewById(R.id.copyAndRegenerate),
                view.findViewById(R.id.copyButton),
                view.findViewById(R.id.regenerateButton),
                view.findViewById(R.id.speakButton),
                view.findViewById(R.id.optionButton),
                view.findViewById(R.id.layoutUpgradeAndGetChat)
            )
        }
    }
}
