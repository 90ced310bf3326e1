/*
 * Fetches the phrase list from a fixed endpoint and decodes the JSON body into ResponsePhrases
 * with ApiClient's shared Json instance. Request failures, network failures and decode failures
 * all become ApiResult.Error carrying the exception message. A body that decodes to null becomes
 * Error("data is null"), so a returned Success always holds a non-null value.
 */
package api

import android.util.Log
import com.ai.languagetranslator.feature_translator.domain.model.ResponsePhrases
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import kotlinx.serialization.decodeFromString
import w3.ApiClient
import w3.ApiResult
import w3.ChatRequestParams
import w3.HttpEngine

class PhrasesRequest(
) {
    private val client = ApiClient
    suspend fun execute(): ApiResult<ResponsePhrases> {
        val result = try {
            val response = client.request(HttpEngine,"http://203.0.113.10:4414/api/phrases", ChatRequestParams(null, HttpEngine))
            val rawJson: String = response.body()
            Log.d("makeNetworkRequest", "Network Response:$rawJson")
            // Decode JSON string thành data class
            val data = ApiClient.json.decodeFromString<ResponsePhrases?>(rawJson)
            ApiResult.Success<ResponsePhrases?>(data)
        } catch (e: ClientRequestException) {
            ApiResult.Error(e.message)
        } catch (e: ServerResponseException) {
            ApiResult.Error(e.message)
        } catch (e: Exception) {
            // This also catches serialization errors, because decoding runs inside the same try.
            ApiResult.Error(e.message ?: "Unknown error")
        }

        // This Error("") is returned only if result matches neither branch below.
        var rs: ApiResult<ResponsePhrases> = ApiResult.Error("")
        Log.d("makeNetworkRequest", "getAResponse: ${result.value} ")
        if (result is ApiResult.Error) {
            rs = ApiResult.Error(result.message ?: "")
        } else if (result is ApiResult.Success<*>) {
            val data = result.value
            // Wrapping the value again narrows ResponsePhrases? to the non-null type that the
            // signature promises.
            rs = if (data == null) ApiResult.Error("data is null") else ApiResult.Success<ResponsePhrases>(data)
        }
        return rs
    }
}
