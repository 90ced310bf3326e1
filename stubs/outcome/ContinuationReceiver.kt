// Stand-in for a renamed AndroidX Core internal (OutcomeReceiver as a continuation): resumes the
// continuation with the result or the error.
package outcome

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationReceiver<R>(private val continuation: Continuation<R>) : OutcomeReceiver<R, Exception> {
  override fun onResult(result: R) {
    continuation.resume(result)
  }

  override fun onError(error: Exception) {
    continuation.resumeWithException(error)
  }
}
