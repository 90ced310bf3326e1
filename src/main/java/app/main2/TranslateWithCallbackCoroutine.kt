/*
 * Notifies the caller that a message is being sent, then asks the chat use case for a persona
 * reply to free text. Branch code 7 routes the result to the given callback.
 */
package app.main2

import app.activity.callbacks.AiChatCallback
import app.activity.callbacks.AiChatInvoker
import app.activity.callbacks.BranchingAction
import app.chat.MessageModel

suspend fun ChatViewModel.translateWithCallback(
    onSendMessage: AiChatInvoker,
    txtToRecogniseAi: String,
    longAnswer: Boolean,
    callback: AiChatCallback
) {
    onSendMessage.invoke()
    // The current time in milliseconds serves as the message id.
    val messageModel = MessageModel(
        txtToRecogniseAi,
        System.currentTimeMillis()
    )
    chatUseCase.generateTextResponse(
        messageModel, "", if (longAnswer) {
            "Respond Like you are a ${pendingResponse?.desc}"
        } else {
            "Respond Like you are a ${pendingResponse?.desc}, short answer please"
        }, BranchingAction(
            callback,
            7
        )
    )
}
