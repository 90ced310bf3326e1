/*
 * Translates text by cutting it into chunks whose URL-encoded form stays within a length limit,
 * then sending each chunk to a chain of HTTP translation endpoints. translateText resets the
 * shared chunkSize, narrows it with fitChunkSize, splits the text near spaces and calls
 * requestTranslation for each chunk, concatenating the results. requestTranslation tries a JSON
 * endpoint, then an HTML page read by text markers, then a second JSON endpoint, and stops at the
 * first that yields text. Fetches run on Dispatchers.IO through serverImpl.requestString, and
 * caught exceptions turn a failed chunk into an empty string.
 */
package api

import android.text.Html
import android.text.TextUtils
import android.util.Log
import app.billing.CommonUtils
import java.net.URLEncoder
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * chunkSize is instance state: each translateText call resets it to 5000 and fitChunkSize may
 * lower it before the split.
 */
class Translator(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val serverImpl: AudioPlayer
) {
    // API length limitation
    private var chunkSize = 5000

    /**
     * Returns the text after the first occurrence of key, up to the next '<'. For "<p
     * class=\"t0\">Hola<b>" and key class="t0">, it returns "Hola". It returns an empty string if
     * '<' follows the key at once, and null only when the key is absent.
     */
    private fun extractValue(
        str: String, key: String
    ): String? {
        return if (str.contains(key)) {
            val substr = str.substring(str.indexOf(key) + key.length)
            substr.split("<").getOrNull(0)
        } else null
    }

    /**
     * Each fallback stage runs only while the buffer is still empty, so the first endpoint that
     * produces text wins. The function returns an empty string if the coroutine is cancelled
     * before the first request.
     */
    private suspend fun requestTranslation(text: String, to: String, from: String) = withContext(coroutineDispatcher) {
        val response = StringBuilder()
        try {
            if (!isActive) return@withContext response.toString()

            // The values are encoded once and reused in all three request URLs.
            val encodedTo = URLEncoder.encode(to, "UTF-8")
            val encodedFrom = URLEncoder.encode(from, "UTF-8")
            val encodedText = URLEncoder.encode(text, "UTF-8")

            // First try to use google translate API 1
            var translatorUrl: String? = null
            if (isActive) {
                translatorUrl = String.format(
                    "https://translate.google.com/translate_a/single?" + "&client=gtx&sl=%s&tl=%s&q=%s&dt=t",
                    encodedFrom, encodedTo, encodedText
                )
                val param = translatorUrl
                translatorUrl = withContext(Dispatchers.IO) {
                    serverImpl.requestString(param)
                }
            }

            if (!TextUtils.isEmpty(translatorUrl) && isActive) {
                try {
                    CommonUtils.logMessage("cvv", "Response-1: $translatorUrl")
                    // The first element is read as a list of segments, and index 0 of each segment
                    // is a translated piece. For [[["Hola","Hello"],["mundo","world"]]] the buffer
                    // gets "Holamundo". Empty and literal "null" pieces are skipped.
                    val jsonArray = JSONArray(translatorUrl).getJSONArray(0)
                    var next: JSONArray?
                    var nextItem: String?
                    var i = 0
                    val len = jsonArray.length()
                    while (i < len) {
                        next = jsonArray.getJSONArray(i)
                        nextItem = next.getString(0)
                        if (!TextUtils.isEmpty(nextItem)) {
                            if ("null" != nextItem) response.append(nextItem)
                        }
                        ++i
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // First API backup
            if (response.isEmpty() && isActive) {
                // This runs only when the first endpoint gave nothing; otherwise the else branch
                // returns the collected text right away.
                translatorUrl = String.format(
                    "https://translate.google.com/m?hl=en&ie=UTF-8&prev=_m&sl=%s&tl=%s&q=%s",
                    encodedFrom, encodedTo, encodedText
                )
                val param = translatorUrl
                translatorUrl = withContext(Dispatchers.IO) {
                    serverImpl.requestString(param)
                }
            } else return@withContext response.toString()

            if (!TextUtils.isEmpty(translatorUrl) && isActive) {
                try {
                    CommonUtils.logMessage("cvv", "Response-2: $translatorUrl")
                    // Extract the translated text that follows the known HTML markers
                    val parts = listOf("class=\"t0\">", "class=\"o1\">", "class=\"result-container\">")
                    val part1 = extractValue(translatorUrl!!, parts[0])
                    // A part1 that is only "html>" or "E html>" is ignored. An accepted part1 is
                    // decoded from HTML and followed by a newline, then part2 is appended. part3
                    // is looked up and appended separately.
                    if (part1 != null && !listOf("html>", "E html>").contains(part1)) {
                        val part2 = extractValue(translatorUrl!!, parts[1])
                        response.append(Html.fromHtml(part1, 0).toString() + "\n")
                        if (part2 != null) response.append(Html.fromHtml(part2, 0))
                    }
                    val part3 = extractValue(translatorUrl!!, parts[2])
                    if (part3 != null) response.append(Html.fromHtml(part3, 0))
                } catch (e: Exception) {
                }
            }

            // Second backup
            if (response.isEmpty() && isActive) {
                translatorUrl = String.format(
                    "https://clients4.google.com/translate_a/t?client=dict-chrome-ex&sl=%s&tl=%s&q=%s&dt=t",
                    encodedFrom, encodedTo, encodedText
                )
                val param = translatorUrl
                translatorUrl = withContext(Dispatchers.IO) {
                    serverImpl.requestString(param)
                }
            } else return@withContext response.toString()

            if (!TextUtils.isEmpty(translatorUrl) && isActive) {
                CommonUtils.logMessage("cvv", "Response-3: $translatorUrl")
                // nextValue decides the response shape. An object contributes each "trans" string
                // under "sentences", and an array contributes every element read as a string.
                when (val tmp = JSONTokener(translatorUrl).nextValue()) {
                    is JSONObject -> {
                        if (tmp.has("sentences")) {
                            val ss: JSONArray = tmp.getJSONArray("sentences")
                            var i = 0
                            while (i < ss.length()) {
                                val jo: JSONObject? = ss.getJSONObject(i)
                                if (jo != null && jo.has("trans")) {
                                    response.append(jo.getString("trans"))
                                }
                                i++
                            }
                        }
                    }

                    is JSONArray -> {
                        var i = 0
                        while (i < tmp.length()) {
                            response.append(tmp.getString(i))
                            i++
                        }
                    }

                    is ArrayList<*> -> {
                        for (e in tmp) {
                            if (e is ArrayList<*>) {
                                if (e.size > 0) {
                                    if (e[0] is String) {
                                        response.append(e[0])
                                    }
                                }
                            } else {
                                if (e is String) {
                                    response.append(e)
                                }
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        response.toString()
    }

    /**
     * Lowers chunkSize step by step, recursing until the URL-encoded prefix of s fits in 5000
     * characters. The first step from 5000 is 100, then steps are 500 while chunkSize is above
     * 500, then 100 again: 5000, 4900, 4400, 3900 and so on. If encoding throws or runs out of
     * memory, the raw prefix length is compared to 5000 instead.
     */
    private fun fitChunkSize(s:String) {
        val test = s.substring(0, min(chunkSize, s.length))
        try {
            if (URLEncoder.encode(test, "UTF-8").length <= 5000) return
        } catch (e: Exception) {
            if (test.length <= 5000) return
        } catch (oom: OutOfMemoryError) {
            if (test.length <= 5000) return
        }
        chunkSize -= (if (chunkSize != 5000 && chunkSize > 500) 500 else 100)
        Log.d("DET", "computeChunkSize: $chunkSize")
        fitChunkSize(s)
    }

    suspend fun translateText(text: String, to: String, from: String) =
        withContext(coroutineDispatcher) {
            val ret = StringBuilder()
            try {
                val splits = withContext(coroutineDispatcher) {
                    // This reset is needed because an earlier call may have left chunkSize
                    // smaller.
                    chunkSize = 5000
                    fitChunkSize(text)
                    val chunks: MutableCollection<String?> = ArrayList()
                    var index = 0
                    while (index < text.length) {
                        var end = index + chunkSize
                        if (end > text.length) end = text.length
                        // When a cut falls inside a word, the end moves to the next space. With
                        // chunkSize 4 and "hello world", the first cut extends from 4 to 5 and
                        // gives "hello ", and index jumps past the space to 6. The second cut
                        // finds no later space, so it stays at 10 and gives "worl ", and the last
                        // chunk is "d ".
                        if (end < text.length && text[end - 1] != ' ') {
                            val spacePos = text.indexOf(' ', end)
                            if (spacePos > index) end = spacePos
                        }
                        val chunk = text.substring(index, end)
                        chunks.add(chunk.trim() + " ")
                        // Skip the separating space only
                        index = if (end < text.length && text[end] == ' ') end + 1 else end
                    }
                    // Empty text skips the loop, so this adds the empty text as the only chunk.
                    if (chunks.isEmpty()) chunks.add(text)
                    chunks
                }

                for (part in splits) {
                    // continue skips every remaining chunk once the coroutine is no longer active.
                    if (!isActive) continue
                    try {
                        // Add chunk to the return string
                        val translation: String = requestTranslation(part!!, to, from)
                        // A translation whose lowercase text contains either exception class name
                        // is replaced by an empty string, so only that chunk is lost.
                        val s = if (translation != "") {
                            if (translation.lowercase().contains("javax.net.ssl")) ""
                            else
                                if (translation.lowercase().contains("java.net.unknownhostexception")) ""
                                else
                                    translation
                        } else ""
                        ret.append(s)
                    } catch (e: Exception) {

                    }
                }
            } catch (e: Exception) {

            }
            // Chunk translations are joined with no separator. The trailing space added to each
            // chunk only affects the text that was sent.
            ret.toString()
        }
}
