package app.activity.callbacks

import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun chatStateCollector(activity: AiChatActivity) {
    // collectLatest cancels a still-running SpeechRecognitionStarter call when a newer chat state
    // arrives.
    activity.aiCharacterViewModel.chatState.collectLatest(SpeechRecognitionStarter(activity))
}
