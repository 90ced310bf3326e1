/*
 * Turns a callback-style request into a suspend call: send suspends, launches a ChatRequestJob on
 * an IO coroutine with the continuation, and returns whatever ApiResult the job resumes it with.
 * The companion's SHA-1 and hex helpers are used by the job to derive a device identifier.
 */
package app.gpt

import android.content.Context
import android.util.Log
import app.chat.repository.AiChatRepository
import network.ApiResult
import java.security.MessageDigest
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ChatApiImpl(
    val context: Context
) : AiChatRepository {

    override suspend fun send(
        messages: List<String>,
        headers: Map<String, String>
    ): ApiResult = suspendCancellableCoroutine { continuation ->
        var retries = Ref.IntRef()


        Log.d("cvv", "get response from 2-AiWriterApisImp2 api: $messages ")
        // Use a coroutine to perform the network request
        CoroutineScope(Dispatchers.IO).launch {
            ChatRequestJob(retries, messages, this@ChatApiImpl, continuation).run()
        }
    }

    companion object {
        /**
         * Masks each byte to 0..255 and pads it to two digits, so 0x0A gives "0A" and -1 gives
         * "FF".
         */
        fun bytesToHex(bytes: ByteArray): String {
            return buildString {
                for (b in bytes) {
                    val hex = Integer.toHexString(b.toInt() and 0xFF)
                    if (hex.length == 1) append("0")
                    append(hex)
                }
            }.uppercase(Locale.CHINA)
        }

        /**
         * On any exception this returns an empty array, which bytesToHex turns into an empty
         * string.
         */
        fun sha1Bytes(input: String): ByteArray {
            return try {
                val md = MessageDigest.getInstance("SHA1")
                md.reset()
                md.update(input.toByteArray(Charsets.UTF_8))
                md.digest()
            } catch (e: Exception) {
                "".toByteArray(Charsets.UTF_8)
            }
        }
    }
}
