package api

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The one setting that points the app's HTTP clients (AudioPlayer, w3.ApiClient) at a local server:
 * the system property "local.server" (e.g. http://127.0.0.1:8765). Where it is set, each request
 * goes to that server with its path and query kept; where it is not, requests go where the URLs say.
 */
object LocalServer : Interceptor {
    val address: HttpUrl? = System.getProperty("local.server")?.toHttpUrlOrNull()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = address ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
