package app.main2

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import app.chat.GptResponseState
import app.model.serializers.ChatMessage
import app.preferences.PreferenceKeys
import app.preferences.PreferenceState
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector for four mappings picked by kind; source is the view model for 0, the action for
 * 2, and unused otherwise.
 */
class FlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val source: Any?,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // For kind 1, layouts without a folding feature emit nothing downstream.
        when (kind) {
            // Chat state to a newest-first list of chat messages
            0 -> {
                val state = value as GptResponseState
                // Every message takes the image of pendingResponse as read at emit time, so a
                // change shows only on the next emission.
                val mappedMessages = state.messagesList.map { message ->
                    ChatMessage(
                        requestText = message.text,
                        messageId = message.itemId,
                        avatar = (source as ChatViewModel).pendingResponse?.avatar,
                        responseText = message.responseText
                    )
                }.reversed()
                downstream.emit(mappedMessages as Any?)
            }
            // Window layout to its first folding feature, if there is one
            1 -> {
                (value as WindowLayoutInfo).displayFeatures
                    .firstNotNullOfOrNull { it as? FoldingFeature }
                    ?.let { downstream.emit(it) }
            }
            // Runs the action on each value before passing it on
            2 -> {
                (source as suspend (Any?) -> Unit)(value)
                // Downstream gets the value only after the action finishes; if the action throws,
                // it is not passed on.
                downstream.emit(value)
            }
            // Stored preferences to the state holding the saved string
            else -> {
                // The cast allows null, so the state may hold no saved string.
                val preferences = value as Preferences
                downstream.emit(PreferenceState(preferences[PreferenceKeys.savedString]))
            }
        }
    }
}
