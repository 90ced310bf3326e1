// Stand-in for a renamed AndroidX Ad Services internal (Deferred.asListenableFuture): a deferred
// result seen as a Guava ListenableFuture, through AndroidX's CallbackToFutureAdapter.
package Df

import Y7.y_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

object b_2 {
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun c(deferred: Deferred<Any?>): y_2 = CallbackToFutureAdapter.getFuture { completer ->
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        "Deferred.asListenableFuture"
    }
}
