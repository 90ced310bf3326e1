/*
 * Posts a chat to a translation endpoint whose URL comes from a string resource, using header
 * values produced by the native functions, and reduces the reply to plain text. send runs the
 * native calls on the IO dispatcher and sends the whole chat as the body. It decodes the response
 * as OurApiResponse and turns any exception into an ErrorResult.
 */
package com.ai.languagetranslator.feature_translator.data.repository

import android.content.Context
import android.util.Log
import app.gpt.EncryptionResult
import com.ai.languagetranslator.R
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClient
import network.ApiResult
import network.ChatEmpty
import network.ChatLoading
import network.ChatRequestBody
import network.ChatRequestParams
import network.ErrorResult
import network.SuccessResult
import app.chat.repository.AiChatRepository

class OurApiImpl(
    private val context: Context
) : AiChatRepository {

    init {
        // Runs for every instance, so the native library is loaded before either external function
        // below can be called. Where the library is missing, the external calls fail and send
        // answers "Authentication Failed", so ChatRouter goes on to the next service.
        try {
            System.loadLibrary("a")
        } catch (e: UnsatisfiedLinkError) {
            Log.d("cvv", "native library a: ${e.message}")
        }
    }

    private external fun obfuscateC(context: Context, cipher: String): String
    private external fun b(context: Context): String

    override suspend fun send(
        chat: List<String>,
        options: Map<String, String>
    ): ApiResult {
        Log.d("cvv", "get response from our-api: $chat")

        val type = options["type"] ?: ""
        val cipher = chat.last()
        val en = withContext(Dispatchers.IO) {
            // Native key material; null when it cannot be produced
            runCatching {
                // runCatching turns any Throwable from either external call, including a missing
                // native method, into null, which takes the elvis branch below.
                EncryptionResult(obfuscateC(context, cipher), b(context))
            }.getOrNull()
        } ?: return ErrorResult("Authentication Failed")

        // Line breaks are removed from both values because they are sent as HTTP header values.
        val apiKey = en.encryptedText.replace("\n", "", false)
        val token = en.encryptedToken.replace("\n", "", false)

        // The request body carries every chat entry, not only the last one.
        val url = mutableListOf<String>().apply {
            addAll(chat)
        }
        val apiUrl = context.getString(R.string.my_api_url_for_translation)
        val body = ChatRequestBody(url)

        val headers = mapOf(
            "apiKey" to apiKey,
            "xAuthToken" to token,
            "type" to type,
            "Content-Type" to "application/json"
        )

        val apiResult: ApiResult = try {
            val response = ApiClient.sendRequest(body, apiUrl, ChatRequestParams(headers, body))
            val responseText = response.body<String>()
            Log.d("makeNetworkRequest", "Network Response:$responseText")
            // A body without a content field fails decoding and lands in the generic Exception
            // branch.
            SuccessResult(ApiClient.json.decodeFromString<OurApiResponse>(responseText))
        } catch (e: ClientRequestException) {
            ErrorResult(e.message)
        } catch (e: ServerResponseException) {
            ErrorResult(e.message)
        } catch (e: Exception) {
            ErrorResult(e.message ?: "Unknown error")
        }
        Log.d("cvv", "getOurAPiResponse: ${apiResult.message}")

        // A success becomes its decoded content, or an empty string when data is null.
        return when (apiResult) {
            is SuccessResult -> {
                val x = apiResult.data?.let { it as OurApiResponse }
                SuccessResult(x?.content ?: "")
            }

            is ErrorResult -> ErrorResult(apiResult.message ?: "")
            is ChatLoading -> ChatLoading()
            is ChatEmpty -> ChatEmpty()
        }
    }
}
