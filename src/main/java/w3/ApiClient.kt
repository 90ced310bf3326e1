package w3

import api.LocalServer
import app.billing.ConfigLambda
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json

/**
 * The Ktor client of the dictionary and phrase requests (JSON and timeouts from ConfigLambda 13),
 * sent to the local server where LocalServer's setting names one.
 */
object ApiClient {
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    @Suppress("UNCHECKED_CAST")
    val httpClient = HttpClient(OkHttp) {
        (ConfigLambda(13) as HttpClientConfig<OkHttpConfig>.() -> Unit)(this)
        engine { addInterceptor(LocalServer) }
        // A 4xx/5xx answer throws ClientRequestException/ServerResponseException, which the
        // requests report as errors.
        expectSuccess = true
    }

    suspend fun request(method: HttpMethod, url: String, params: ChatRequestParams): HttpResponse =
        httpClient.request(url) {
            this.method = method
            params.map?.forEach { (key, value) -> this.url.parameters.append(key, value) }
        }
}
