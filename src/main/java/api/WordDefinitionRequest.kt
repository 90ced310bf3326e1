/*
 * Looks up an English word through the public dictionaryapi.dev entries endpoint and decodes the
 * reply into a list of WordDefinition. Errors follow the same path as in the phrases request:
 * request, network and decode exceptions become ApiResult.Error with their message. A null decode
 * result becomes Error("data is null"). An empty list still counts as Success, so callers must
 * handle a Success that holds no definitions.
 */
package api

import android.util.Log
import com.ai.languagetranslator.feature_translator.domain.model.WordDefinition
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import kotlinx.serialization.decodeFromString
import w3.ApiClient
import w3.ApiResult
import w3.ChatRequestParams
import w3.HttpEngine

class WordDefinitionRequest(
    private val word: String
) {
    private val client = ApiClient
    suspend fun execute(): ApiResult<List<WordDefinition>> {
        val result = try {
            val response = client.request(
                HttpEngine,
                "https://api.dictionaryapi.dev/api/v2/entries/en/" + word,
                ChatRequestParams(null, HttpEngine)
            )
            val rawJson: String = response.body()
            Log.d("makeNetworkRequest", "Network Response:$rawJson")
            // Decode JSON string thành data class
            val data =
                ApiClient.json.decodeFromString<List<WordDefinition>?>(rawJson)
            ApiResult.Success<List<WordDefinition>?>(data)
        } catch (e: ClientRequestException) {
            ApiResult.Error(e.message)
        } catch (e: ServerResponseException) {
            ApiResult.Error(e.message)
        } catch (e: Exception) {
            // A null exception message is replaced with "Unknown error" before it is wrapped.
            ApiResult.Error(e.message ?: "Unknown error")
        }

        var rs: ApiResult<List<WordDefinition>> = ApiResult.Error<List<WordDefinition>>("")
        Log.d("makeNetworkRequest", "getAResponse: ${result.value} ")
        if (result is ApiResult.Error) {
            rs = ApiResult.Error(result.message ?: "")
        } else if (result is ApiResult.Success<*>) {
            val data = result.value
            // Only null is rejected here, so a decoded empty list passes through as
            // Success(emptyList).
            rs =
                if (data == null) ApiResult.Error("data is null") else ApiResult.Success<List<WordDefinition>>(
                    data
                )
        }
        return rs
    }
}
