package network

import app.billing.ConfigLambda
import com.ai.languagetranslator.utils.entitiy_wrapper.GptRequestModel
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/** The Ktor client of the chat services (JSON and timeouts from ConfigLambda 13). */
object ApiClient {
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    @Suppress("UNCHECKED_CAST")
    val httpClient = HttpClient(OkHttp) {
        (ConfigLambda(13) as HttpClientConfig<OkHttpConfig>.() -> Unit)(this)
        // A 4xx/5xx answer throws ClientRequestException/ServerResponseException.
        expectSuccess = true
    }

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
