/*
 * Holds one AI character row's views. inflate builds item_ai_character under the given parent and
 * resolves the picture, name and description once.
 */
package com.ai.languagetranslator.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ai.languagetranslator.R

/** One AI character row: picture, name and description. */
class ItemAiCharacterBinding(
    val root: View,
    val image: ImageView,
    val name: TextView,
    val description: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemAiCharacterBinding {
            // With attachToParent true the inflater returns parent, making it root. With false the
            // row comes back unattached.
            val view = inflater.inflate(R.layout.item_ai_character, parent, attachToParent)
            return ItemAiCharacterBinding(
                view,
                view.requireViewById(R.id.image),
                view.requireViewById(R.id.name),
                view.requireViewById(R.id.description)
            )
        }
    }
}
