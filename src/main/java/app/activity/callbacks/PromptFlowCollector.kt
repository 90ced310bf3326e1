/*
 * Sends each text value from the speech view model to promptSubmitHandler, which ignores empty
 * strings.
 */
package app.activity.callbacks

import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun promptFlowCollector(activity: AiChatActivity) {
    activity.getSpeechViewModel().text.collectLatest { prompt ->
        promptSubmitHandler(prompt, activity)
    }
}
