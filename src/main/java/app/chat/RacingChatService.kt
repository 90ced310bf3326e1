/*
 * Sends the same messages to AiWriterApi and OurApiImpl at once on the IO dispatcher and resumes
 * the suspended caller with whichever result settles the race. Two atomics coordinate the
 * coroutines: one counts failures and the other lets the continuation be resumed at most once.
 */
package app.chat

import android.content.Context
import app.chat.repository.AiChatRepository
import network.ApiResult
import network.SuccessResult
import app.gpt.AiWriterApi
import com.ai.languagetranslator.feature_translator.data.repository.OurApiImpl
import kotlin.coroutines.resume
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class RacingChatService(context: Context):AiChatRepository {

    val apis= listOf(AiWriterApi(),OurApiImpl(context))

    // Both APIs run in parallel: the first success wins, an error is only returned once both have failed.
    override suspend fun send(
        messages: List<String>,
        params: Map<String, String>
    ): ApiResult {
        return suspendCancellableCoroutine { cont ->
            val isCompleted=AtomicInteger(0)
            // Set by whichever coroutine resumes first, so a late result cannot resume again;
            // isActive skips resuming once the caller is cancelled.
            val resumed=AtomicBoolean(false)

            val scope = CoroutineScope(Dispatchers.IO)

            scope.launch {
                // The caller's params ("message", "type") are forwarded to each API.
                val rs=apis[0].send(messages,params)

                if (rs is SuccessResult){
                    if (cont.isActive && resumed.compareAndSet(false, true)) {
                        cont.resume(SuccessResult(rs.text?:""))
                        cont.cancel()
                    }
                } else {
                    // Example: if this API fails first the counter goes from 0 to 1 and nothing
                    // resumes; a later success from the other API is then returned, or its error
                    // if it fails too.
                    if (isCompleted.getAndIncrement()>0){
                        if (cont.isActive && resumed.compareAndSet(false, true)) {
                            cont.resume(rs)
                            cont.cancel()
                        }
                    }
                }
            }

            scope.launch {
                val rs=apis[1].send(messages,params)

                if (rs is SuccessResult){

                    if (cont.isActive && resumed.compareAndSet(false, true)) {
                        cont.resume(SuccessResult(rs.text?:""))
                        cont.cancel()
                    }

                } else {
                    if (isCompleted.getAndIncrement()>0){
                        if (cont.isActive && resumed.compareAndSet(false, true)) {
                            cont.resume(rs)
                            cont.cancel()
                        }
                    }
                }
            }


        }




    }
}
