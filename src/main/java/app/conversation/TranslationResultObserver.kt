/*
 * Turns each TranslatorResult into changes on the TranslationFragment's views and side effects. A
 * success fills the output field, saves a history row through insertChat, switches from the
 * translate button to the result panel and decides whether to show the feedback dialog. An error
 * shows the result panel with a disabled field and the exception in its hint. Loading only updates
 * the status text, and Idle only logs. The feedback cadence relies on a counter kept in AppSession
 * and a session number kept in preferences under "feedBackSession".
 */
package app.conversation

import android.view.View
import androidx.core.content.ContextCompat
import app.main2.IdleResult
import app.main2.LoadingResult
import app.main2.TranslationError
import app.main2.TranslationSuccess
import app.main2.TranslatorResult
import app.billing.CommonUtils
import app.model.serializers.ChatMessage2
import app.analytics.Analytics
import app.extensions.hide
import app.extensions.show
import app.session.AppSession
import com.ai.languagetranslator.R

class TranslationResultObserver(
    val fragment: TranslationFragment
) {

    suspend operator fun invoke(result: TranslatorResult) {
        when (result) {

            is IdleResult -> {
                CommonUtils.logMessage(
                    "TranslationFragment",
                    "myTranslationViewModel Observers -> TranslatorResult.Idle"
                )
            }

            is TranslationSuccess -> {
                Analytics.logEvent("output_result_display")
                // The field receives translation as it is, while the history row stores a null
                // translation as an empty string through orEmpty.
                fragment.binding.etTranslatedText.setText(
                    result.translation
                )
                // The history row pairs the translated text with its own translation.
                fragment.settingsViewModel.insertChat(ChatMessage2("me", result.txtToTranslate, result.translation.orEmpty(),
                    CommonUtils.sourceLang.langName, CommonUtils.targetLang.langName, System.currentTimeMillis()))

                fragment.binding.layoutBtnTranslate.hide()

                fragment.binding.rlTranslatedResult.show()

                fragment.binding.adFrame.hide()

                // INVISIBLE keeps the clear button's layout space while hiding it, and the
                // upload-new-file panel is shown only in on-button mode.
                if (fragment.translationModel.translateOnButton) {
                    fragment.binding.btnClear.visibility =
                        View.INVISIBLE

                    fragment.binding.rlUploadNewFile.show()
                } else
                    fragment.binding.rlUploadNewFile.hide()

                fragment.binding.tvTranslateStatus.text = ContextCompat.getString(
                    fragment.requireActivity(),
                    R.string.swipe_up_to_copy
                )

                // A failure disables this field, so a later success has to enable it again here.
                fragment.binding.etTranslatedText.isEnabled =
                    true

                CommonUtils.logMessage(
                    "TranslationFragment",
                    "myTranslationViewModel Obervers -> TranslatorResult.Success"
                )

                AppSession.feedbackCounter++

                val prefs = fragment.prefsLazy.value
                // A missing value counts as session 1, so the first prompt comes after three
                // successful translations.
                val feedbackSession = prefs.prefs.getInt("feedBackSession", 1)
                // Worked cadence: session 1 prompts at the 3rd success and moves to session 2;
                // session 2 prompts after 5 more and moves to session 3; after that, every 8th
                // success prompts. Each prompt resets the counter to 0.
                when {
                    // first session
                    feedbackSession == 1 && AppSession.feedbackCounter >= 3 -> {
                        AppSession.feedbackCounter = 0
                        // Reads the stored value again with the same default and adds 1, so 1
                        // becomes 2 and 2 becomes 3.
                        prefs.editor.putInt("feedBackSession", prefs.prefs.getInt("feedBackSession", 1) + 1).apply()
                        fragment.showFeedbackDialog()
                    }

                    // second session
                    feedbackSession == 2 && AppSession.feedbackCounter >= 5 -> {
                        AppSession.feedbackCounter = 0
                        prefs.editor.putInt("feedBackSession", prefs.prefs.getInt("feedBackSession", 1) + 1).apply()
                        fragment.showFeedbackDialog()
                    }

                    // third session and subsequent
                    AppSession.feedbackCounter >= 8 -> {
                        AppSession.feedbackCounter = 0
                        fragment.showFeedbackDialog()
                    }
                }
            }

            is TranslationError -> {
                Analytics.logEvent("output_result_display")
                // An error hides the target-language panel, whereas a success hides the
                // translate-button layout instead.
                fragment.binding.rlTargetLanguageData.hide()

                fragment.binding.rlTranslatedResult.show()

                fragment.binding.adFrame.hide()

                fragment.binding.tvTranslateStatus.text = ContextCompat.getString(
                    fragment.requireActivity(),
                    R.string.swipe_up_to_copy
                )

                fragment.binding.etTranslatedText.isEnabled =
                    false

                // The exception's string form appears only as a hint, which the field shows only
                // while it holds no text.
                fragment.binding.etTranslatedText.hint =
                    "Failed Translating due to ${result.exception}"

                CommonUtils.logMessage(
                    "TranslationFragment",
                    "myTranslationViewModel Observers -> TranslatorResult.Failure"
                )
            }

            is LoadingResult -> {
                // Loading only changes the status text; the view visibility for loading is set in
                // TranslationLoadCollector.
                fragment.binding.tvTranslateStatus.text =
                    ContextCompat.getString(fragment.requireActivity(), R.string.translating_)

                CommonUtils.logMessage(
                    "TranslationFragment",
                    "myTranslationViewModel Observers -> TranslatorResult.Loading"
                )
            }
        }
    }
}
