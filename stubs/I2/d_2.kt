// Stand-in for a renamed AndroidX Ad Services internal (the TopicsManager wrappers for extension
// versions 4 and 5): kind 1 also passes whether the observation is recorded.
package I2

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class d_2(private val manager: TopicsManager?, private val kind: Int) : f_2() {
    override suspend fun b(request: a_2): Any? = suspendCancellableCoroutine { cont ->
        val builder = GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName)
        if (kind == 1) builder.setShouldRecordObservation(request.shouldRecordObservation)
        manager!!.getTopics(builder.build(), Runnable::run, object : OutcomeReceiver<GetTopicsResponse, Exception> {
            override fun onResult(result: GetTopicsResponse) = cont.resume(result)
            override fun onError(error: Exception) = cont.resumeWithException(error)
        })
    }
}
