/*
 * Sends one request through the shared ApiClient, using the caller's URL and option map, and
 * returns the response body as a raw string. Every failure is caught and becomes an empty string,
 * so a caller cannot tell a failed call from an empty body.
 */
package api

import android.util.Log
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import w3.ApiClient
import w3.ApiResult
import w3.ChatRequestParams
import w3.HttpEngine

// Request dùng lại ApiClient
class NetworkStringRequest(
    private val url: String,
    private val params: RequestOptions
) {
    private val client = ApiClient
    suspend fun execute(): String {
        val result = try {
            // The caller's RequestOptions are passed on only through their map, together with
            // HttpEngine.
            val response = client.request(HttpEngine,url, ChatRequestParams(params.map, HttpEngine))
            val rawJson: String = response.body()
            Log.d("makeNetworkRequest", "Network Response:$rawJson")
            ApiResult.Success(rawJson)
        } catch (e: ClientRequestException) {
            ApiResult.Error(e.message)
        } catch (e: ServerResponseException) {
            ApiResult.Error(e.message)
        } catch (e: Exception) {
            // This catch-all comes after the two Ktor-specific branches; a null message becomes
            // "Unknown error", which is only logged.
            ApiResult.Error(e.message ?: "Unknown error")
        }
        // res starts empty and only a Success overwrites it, so each error path returns "".
        var res= ""
        if (result is ApiResult.Success<String>) {
            Log.d("makeNetworkRequest", "getAResponse: ${result.value} ")
            res=  (result.value ?: "")
        } else if (result is ApiResult.Error) {
            Log.d("makeNetworkRequest", "getAResponse: ${result.message} ")
            res=  ""
        }
        return res
    }
}
