package app.main2

import app.activity.callbacks.AiChatCallback
import app.activity.callbacks.BranchingAction
import app.chat.MessageModel
import app.model.serializers.ChatMessage

suspend fun ChatViewModel.promptTranslate(
    messageItem: ChatMessage,
    longAnswer: Boolean,
    callback: AiChatCallback
) {
    // Reuses the chat message's id for the model.
    val messageModel = MessageModel(messageItem.requestText, messageItem.messageId)
    // Only the short branch asks for a short answer. A null pendingResponse puts the text "null" into the
    // prompt. Branch code 6 tells this path apart from code 7.
    chatUseCase.generateTextResponse(
        messageModel, "", if (longAnswer) {
            "Respond Like you are a ${pendingResponse?.desc}"
        } else {
            "Respond Like you are a ${pendingResponse?.desc}, short answer please"
        }, BranchingAction(
            callback,
            6
        )
    )
}
