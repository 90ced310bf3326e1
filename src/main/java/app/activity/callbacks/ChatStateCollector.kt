/*
 * Passes each listening value from the activity's speech view model, along with the collector's
 * continuation, to a new SpeechRecognitionStarter. collectLatest cancels unfinished handling when
 * a newer value arrives.
 */
package app.activity.callbacks

import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun chatStateCollector(activity: AiChatActivity) {
    activity.getSpeechViewModel().listening.collectLatest { listen ->
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            SpeechRecognitionStarter(activity, null).invoke(listen, cont)
        }
    }
}
