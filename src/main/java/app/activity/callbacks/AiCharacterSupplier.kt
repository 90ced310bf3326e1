/*
 * Supplies values to AiCharacterActivity code by kind: 0 reports whether the native ad layout
 * already holds any child view, and any other kind returns the activity itself.
 */
package app.activity.callbacks

import com.ai.languagetranslator.feature_translator.presentation.activity.AiCharacterActivity

class AiCharacterSupplier(
    private val activity: AiCharacterActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> (activity.binding.nativeLayout as android.view.ViewGroup).childCount > 0
            else -> activity
        }
    }
}
