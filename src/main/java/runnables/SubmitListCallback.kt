package runnables

import com.ai.languagetranslator.feature_translator.domain.model.Language
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageAppActivity

/**
 * Runs once the language list has been submitted ([kind] 15): scrolls the list to the language
 * the adapter shows as selected, if it is in [list].
 */
class SubmitListCallback(
    private val kind: Int,
    private val activity: LanguageAppActivity,
    private val list: List<Language>,
) : Runnable {
    override fun run() {
        val position = list.indexOfFirst { it.langSymbol == activity.adapter.selectedSymbol }
        if (position != -1) {
            activity.binding.rvLanguages.scrollToPosition(position)
        }
    }
}
