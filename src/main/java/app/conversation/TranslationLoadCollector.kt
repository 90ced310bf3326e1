/*
 * Watches the settings view model's loading flow and rearranges the TranslationFragment's views
 * while a translation is running. A true value hides the target-language panel and the result
 * panel, brings back the translate button and shows the translating status text. A false value
 * changes nothing here, and collectLatest drops any unfinished handling of an older value when a
 * new one arrives.
 */
package app.conversation

import android.view.View
import com.ai.languagetranslator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TranslationLoadCollector(
    val fragment: TranslationFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.settingsViewModel

        viewModel.loading.collectLatest {

            val binding = fragment.binding

            if (it) {

                // If Loading make all the other views hidden
                binding.rlTargetLanguageData.visibility = View.GONE

                // In on-button mode the clear button is shown as well; otherwise btnClear keeps
                // whatever visibility it already had.
                if (fragment.translationModel.translateOnButton) {
                    binding.layoutBtnTranslate.visibility = View.VISIBLE
                    binding.btnClear.visibility = View.VISIBLE
                    binding.rlTranslatedResult.visibility = View.GONE
                } else {
                    binding.layoutBtnTranslate.visibility = View.VISIBLE
                    binding.rlTranslatedResult.visibility = View.GONE
                }
                binding.tvTranslateStatus.text = fragment.requireView().context.getString(
                    R.string.translating
                )
            }
        }
    }
}
