/*
 * Sends one chat completion request per attempt and hands the first usable answer, or the last
 * error, to the continuation owned by ChatApiImpl.send. run loops on request. Each request builds
 * a user-role message model, signs it with an MD5 of a timestamped input, adds a hashed device
 * identifier to the headers, and decodes the reply into a ChatCompletionChunk. Errors raise the
 * shared retry counter, and the third error or any success resumes the continuation and ends the
 * loop. deviceId hashes Android ID, build serial and a build-derived UUID with SHA-1, and uses a
 * random UUID if that fails.
 */
package app.gpt

import android.os.Build
import android.provider.Settings
import android.util.Log
import network.ApiClient
import network.ApiResult
import network.ChatRequestBody
import network.ChatRequestParams
import network.ErrorResult
import network.SuccessResult
import app.util.RecordCoroutine
import com.ai.languagetranslator.utils.entitiy_wrapper.ChatCompletionChunk
import com.ai.languagetranslator.utils.entitiy_wrapper.GptRequestModel
import com.ai.languagetranslator.utils.entitiy_wrapper.Message
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import kotlin.collections.getOrNull
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import java.util.Locale
import java.util.UUID
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.text.Charsets

internal class ChatRequestJob(
    private val retries: Ref.IntRef,
    private val messages: List<String>,
    private val client: ChatApiImpl,
    private val continuation: CancellableContinuation<ApiResult>
) {
    suspend fun run() {
        // At most three attempts run, because each error increments the counter and a success sets
        // it to 4.
        while (retries.element < 3) {
            when (val result = request()) {
                is ErrorResult -> {
                    val error = result.message
                    Log.d("cvv", "getAResponse:222 $error ")
                    // With pre-increment the counter reads 1, 2 and then 3, so only the third
                    // error resumes the caller. The isActive check keeps a cancelled caller from
                    // being resumed.
                    if (++retries.element > 2 && continuation.isActive) {
                        continuation.resume(ErrorResult(error ?: ""))
                        continuation.cancel(null)
                    }
                }

                is SuccessResult -> {
                    retries.element = 4 // Exit loop on success
                    if (continuation.isActive) {
                        // Uses the first choice and prefers its delta content over its message
                        // content. A null chunk, no choices or no content all resume with "data is
                        // null".
                        val data =
                            (result.data as ChatCompletionChunk?)?.choices?.getOrNull(0)?.let {
                                it.delta?.content ?: it.message?.content
                            }
                        if (data == null)
                            continuation.resume(ErrorResult("data is null"))
                        else
                            continuation.resume(SuccessResult(data))
                        continuation.cancel(null)
                    }
                }
                // request() answers only success or error.
                else -> Unit
            }
        }
    }

    /**
     * Body, timestamp and signature are rebuilt on every call, so each retry is signed with a
     * fresh time.
     */
    private suspend fun request(): ApiResult {
        val client = client
        val messages = messages
        val requestModel = GptRequestModel(
            messages.map { content -> Message(content, "user") },
            "gpt-3.5-turbo",
            false
        )
        val body = ChatRequestBody(requestModel)

        // Unix time in seconds, which goes into both the signature input and the ts header.
        val timestamp = System.currentTimeMillis() / 1000
        val deviceId = deviceId()
        val stringToSign = RecordCoroutine.buildSignInput(timestamp, "SIGN_SECRET_PLACEHOLDER", USER_AGENT)
        // If MD5 is unavailable, md and digest stay null and the sign header below becomes the
        // text "null" through toString.
        val md = try {
            MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        }
        val digest = md?.let {
            it.update(stringToSign.toByteArray(Charsets.UTF_8))
            it.digest()
        }
        // Adds 256 to negative bytes to get 0..255 and pads values below 16 with a zero, so -1
        // gives "ff" and 10 gives "0a".
        fun bytesToHexMd5(bytes: ByteArray): String {
            val hex = StringBuffer()
            for (b in bytes) {
                var byteValue = b.toInt()
                if (byteValue < 0) {
                    byteValue += 256
                }
                if (byteValue < 16) {
                    hex.append("0")
                }
                hex.append(Integer.toHexString(byteValue))
            }
            return hex.toString()
        }

        val signMD5 = digest?.let { bytesToHexMd5(it) }?.lowercase(Locale.getDefault())

        val headers = mapOf(
            "Content-Type" to "application/json; charset=utf-8",
            "pkgName" to "APP_PACKAGE_PLACEHOLDER",
            "paid" to "false",
            "appVersion" to "24",
            "deviceid" to deviceId,
            "sign" to signMD5.toString(),
            "ts" to timestamp.toString(),
            "User-Agent" to USER_AGENT
        )
        val chatRequestParams = ChatRequestParams(headers, body)

        // Every failure, including Ktor's 4xx and 5xx client exceptions and JSON decode errors,
        // becomes an ErrorResult instead of propagating to run.
        return try {
            val response = ApiClient.sendRequest(
                body,
                "https://api.chat-service.example/api/v1/chat",
                chatRequestParams
            )
            val responseBody: String = response.body()
            Log.d("makeNetworkRequest", "Network Response:$responseBody")
            SuccessResult(ApiClient.json.decodeFromString(ChatCompletionChunk.serializer(), responseBody))
        } catch (e: ClientRequestException) {
            ErrorResult(e.message)
        } catch (e: ServerResponseException) {
            ErrorResult(e.message)
        } catch (e: Exception) {
            ErrorResult(e.message ?: "Unknown error")
        }

    }

    /**
     * Each source falls back to an empty string on exception, so one failing source does not lose
     * the others.
     */
    private fun deviceId(): String {
        val client = client
        val androidId = try {
            Settings.Secure.getString(client.context.contentResolver, "android_id") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        val serial = try {
            Build.SERIAL ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        val custDevId = try {
            val board = Build.BOARD
            // Only each field's length modulo 10 is used, so a 12-character board contributes the
            // digit 2.
            val boardLen = board.length % 10

            val brand = Build.BRAND
            val brandLen = brand.length % 10

            val device = Build.DEVICE
            val deviceLen = device.length % 10

            val hardware = Build.HARDWARE
            val hardwareLen = hardware.length % 10

            val id = Build.ID
            val idLen = id.length % 10

            val model = Build.MODEL
            val modelLen = model.length % 10

            val product = Build.PRODUCT
            val productLen = product.length % 10

            val serialStr = Build.SERIAL
            val serialLen = serialStr.length % 10

            val md5Input =
                "3883756$boardLen$brandLen$deviceLen$hardwareLen$idLen$modelLen$productLen$serialLen"
            val hash = md5Input.hashCode()
            val idHash = serialStr.hashCode()

            // The high bits come from the digit string's hash and the low bits from the serial's
            // hash, both sign-extended to Long.
            UUID(hash.toLong(), idHash.toLong()).toString().replace("-", "")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        val strBuilder = StringBuilder()
        // Non-empty parts are joined with "|", and a trailing "|" remains when custDevId is empty.
        if (androidId.isNotEmpty()) strBuilder.append(androidId).append("|")
        if (serial.isNotEmpty()) strBuilder.append(serial).append("|")
        if (custDevId.isNotEmpty()) strBuilder.append(custDevId)

        if (strBuilder.isNotEmpty()) {
            try {
                val hex = ChatApiImpl.bytesToHex(ChatApiImpl.sha1Bytes(strBuilder.toString()))
                // A failed sha1Bytes yields an empty hex, which falls through to the random UUID.
                if (hex.isNotEmpty()) return hex
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Because this fallback is random, the id can differ on every request when no stable
        // source works.
        return UUID.randomUUID().toString().replace("-", "")
    }

    private companion object {
        /**
         * Sent as the User-Agent header and also passed into the signature input, so both must use
         * the same string.
         */
        const val USER_AGENT =
            "Mozilla/5.0 (Linux; Android 7.1.2; SM-N976N Build/QP1A.190711.020; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/119.0.6045.193 Mobile Safari/537.36"
    }
}
