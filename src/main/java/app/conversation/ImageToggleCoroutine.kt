/*
 * Sets the language swap icon to the interchange drawable when shouldShow is true and to the gray
 * variant otherwise; both branches cast ivSwap to AppCompatImageView.
 */
package app.conversation

import androidx.appcompat.widget.AppCompatImageView
import com.ai.languagetranslator.R

internal fun imageToggleCoroutine(owner: TranslationFragment, shouldShow: Boolean) {
    if (shouldShow) {
        (owner.binding.layoutLanguages.ivSwap as AppCompatImageView).setImageResource(R.drawable.interchange)
    } else {
        (owner.binding.layoutLanguages.ivSwap as AppCompatImageView).setImageResource(R.drawable.grayinterchange)
    }
}
