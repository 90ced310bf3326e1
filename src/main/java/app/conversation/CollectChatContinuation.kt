package app.conversation

import kotlinx.coroutines.flow.collectLatest

class CollectChatContinuation(private val fragment: DictionaryFragment) {

    /**
     * Each listening value goes to SpeechRecognitionStarter. A newer value cancels an unfinished
     * handler.
     */
    suspend operator fun invoke() = fragment.pageViewModel.listening.collectLatest { value ->
        SpeechRecognitionStarter(fragment, null).invoke(value, null)
    }
}
