/*
 * Keeps the chat history as a StateFlow of items and fills in each item's response from a local
 * ChatBot reply or the AI repository. generateTextResponse marks the message as loading through
 * upsertMessage, builds the prompt list from every item's text, and writes the final success or
 * error back to the same item by id.
 */
package app.chat

import android.util.Log
import app.chat.repository.AiChatRepository
import network.ApiResult
import network.ChatLoading
import network.ErrorResult
import network.SuccessResult
import app.chat2.ChatBot
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ChatViewModel(val aiChatRepository:AiChatRepository){

    val state= MutableStateFlow<GptResponseState>(GptResponseState())
    val stateFlow=state.asStateFlow()

    /**
     * An existing item keeps its id and text but moves to the end with the new response, while an
     * unknown id is appended; the whole list is then published as a new state.
     */
    fun upsertMessage(messageModel: MessageModel, stateResponse: ApiResult){
        val message = messageModel
        val responseText = stateResponse
        Log.d("cvv", "addThiMessage Id: ${message.message} ")

        val messages=state.value.messagesList.toMutableList()

        val index=messages.indexOfFirst {
            it.itemId==message.messageId
        }

        if (index!=-1){
            val value=messages[index]
            messages.removeAt(index)
            messages.add(
                GptSingleItemState(
                    itemId = value.itemId,
                    text = value.text,
                    responseText = responseText
                )
            )
        }else{
            messages.add(
                GptSingleItemState(
                    itemId = message.messageId,
                    text = message.message,
                    responseText = responseText
                )
            )
        }



        state.update {
            GptResponseState(messages)
        }
    }



    suspend fun generateTextResponse(
        message: MessageModel,
        topText:String,
        bottomText:String,
        loadingResponse:()->Any?
    ){
        // While any item is still ChatLoading, a new request is refused and only loadingResponse
        // runs.
        if (state.value.messagesList.any {
             it.responseText is ChatLoading
            }){
            loadingResponse()
            return
        }


            upsertMessage(message,ChatLoading())


            val messagesNow=state.value.messagesList.map {
                it.text
            }.toMutableList()

            Log.d("cvv", "Phase 1 Messaged ${messagesNow} ")


            // upsertMessage always leaves this message last, so the list is never empty here; with
            // topText "A", stored text "hi" and bottomText "B" the last prompt becomes "A hi B".
            val lastMessage=messagesNow[messagesNow.lastIndex]

            messagesNow.removeAt(messagesNow.lastIndex)

            messagesNow.add(topText+ " "+lastMessage+" "+bottomText)


            // A non-null local ChatBot reply is stored as the success and no network request is
            // made.
            val context=ChatBot.getReply(message.message)

            if (context!=null){
                upsertMessage(message, SuccessResult(context))
                return
            }


        val rsp = aiChatRepository.send(
                messagesNow, mapOf(
                    "message" to message.message,
                    "type" to "1"
                )
            )

            Log.d("cvv", "Phase 1 response $rsp ")

            if (rsp is ErrorResult){
                upsertMessage(message, ErrorResult(rsp.message ?:""))
            }else if(rsp is SuccessResult){
                upsertMessage(message, SuccessResult(rsp.text?:""))
            }

        }


}
