/*
 * Routes a list of chat messages to AI chat backends chosen by the constructor's type. Type 1
 * sanitizes every message and delegates to a type 2 router, type 0 sends straight to OurApiImpl,
 * and type 2 walks the configured APIs by descending priority and returns the first success.
 * Building a type 1 router eagerly builds a type 2 router, a type 0 router and a
 * RacingChatService.
 */
package app.chat

import android.content.Context
import android.util.Log
import app.billing.ApiPriorities
import app.chat.repository.AiChatRepository
import network.ApiResult
import network.ErrorResult
import network.SuccessResult
import app.gpt.AiWriterApi
import app.gpt.ChatApiImpl
import com.ai.languagetranslator.feature_translator.data.repository.OurApiImpl

/**
 * Example: "Hi!!  there :)" becomes "Hi there :)" after steps 1 and 2, "Hi there " after step 3
 * and "Hi there" after step 4; letters outside a-z and A-Z, such as accented ones, are dropped as
 * well.
 */
fun sanitizeMessage(input: String): String {
    // 1. Remove exclamation marks
    var cleaned = input.replace("!", "")

    // 2. Replace multiple spaces with single space
    cleaned = cleaned.replace("\\s+".toRegex(), " ")

    // 3. Remove emojis and special characters (keep alphanumeric and spaces)
    cleaned = cleaned.replace(Regex("[^a-zA-Z0-9\\s]+")) { "" }

    // 4. Trim leading/trailing whitespace
    cleaned = cleaned.trim()

    // 5. Remove one trailing period or space
    if (cleaned.endsWith(".") || cleaned.endsWith(" ")) {
        cleaned = cleaned.dropLast(1)
    }

    return cleaned
}

class ChatRouter(context: Context,val type:Int=0): AiChatRepository {


    /**
     * Holds a list of repositories for types 0 and 1 but the Context itself for type 2, so each
     * branch of send casts it to what its own type stored here.
     */
    private val models= if (type==1){
        listOf(ChatRouter(context,2),ChatRouter(context,0),RacingChatService(context))
    }else if(type==2){
        context
    }else{
        listOf(AiWriterApi(), OurApiImpl(context))
    }

    override suspend fun send(messages: List<String>, params: Map<String, String>): ApiResult {

       if (type==1){
          val updatedMessages= messages.map {
               sanitizeMessage(it)
            }
           val rs=(models  as List<AiChatRepository>)[0].send(updatedMessages,params)
           if (rs is SuccessResult){
               val wordCount=params["message"]?.split(" ")?.filter { it.isNotEmpty() }?.size ?:1

           }

           return rs

        }else if (type==0){

           val rs=(models  as List<AiChatRepository>)[1]

            return rs.send(messages, params)
        }else{

           val apis = ApiPriorities.apiConfigs.sortedByDescending { it.priority }

            Log.d("cvrrr", "Sorted apis  = $apis")

            var result: ApiResult = ErrorResult("Something went wrong")

            // Stops at the first SuccessResult; if every API fails the last failure is returned,
            // and with no configs the default ErrorResult above is returned.
            for (i in apis) {
                Log.d("cvrrr", "Trying api ${i.apiName}")
                val context = models as Context
                result =
                    when (i.apiName) {
                        "AiWriterImpl" -> {
                            val req = AiWriterApi()
                            req.send(messages, params)
                        }

                        "AiWriterImpl2" -> {
                            val req = ChatApiImpl(context)
                            req.send(messages, params)
                        }

                        "OurApiImpl" -> {
                            val req = OurApiImpl(context)
                            req.send(messages, params)
                        }

                        else -> {
                            // Any unknown apiName falls back to OurApiImpl.
                            OurApiImpl(context).send(messages, params)
                        }
                    }

                if (result is SuccessResult) {
                    return result
                }
            }
            return result

        }

    }
}
