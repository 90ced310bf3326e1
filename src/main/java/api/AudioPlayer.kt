package api

import okhttp3.OkHttpClient
import okhttp3.Request

/** Fetches the translation endpoints' answers for Translator as plain text. */
class AudioPlayer {
    private val client = OkHttpClient.Builder().addInterceptor(LocalServer).build()

    /**
     * GETs [url] and returns the response body. A failed request returns the exception's text,
     * which Translator recognises ("javax.net.ssl", "java.net.UnknownHostException") and drops.
     */
    fun requestString(url: String): String =
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { it.body?.string().orEmpty() }
        } catch (e: Exception) {
            e.toString()
        }
}
