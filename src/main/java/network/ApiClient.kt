package network

import com.ai.languagetranslator.utils.entitiy_wrapper.GptRequestModel
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/** The chat services' requests, over the app's one Ktor client (w3.ApiClient: JSON and timeouts from ConfigLambda 13). */
object ApiClient {
    val json = w3.ApiClient.json

    val httpClient = w3.ApiClient.httpClient

    /** POSTs [body] as JSON to [url] with the headers of [params]. */
    suspend fun sendRequest(body: ChatRequestBody, url: String, params: ChatRequestParams): HttpResponse =
        httpClient.post(url) {
            headers {
                params.headers.forEach { (key, value) -> if (key != HttpHeaders.ContentType) append(key, value) }
            }
            contentType(ContentType.Application.Json)
            val content = body.content
            setBody(
                if (content is GptRequestModel) json.encodeToString(GptRequestModel.serializer(), content)
                else JsonArray((content as List<*>).map { JsonPrimitive(it?.toString()) }).toString()
            )
        }
}
