// Stands in for the renamed Ktor client internals that app.activity.callbacks.MultiCallback kinds
// 8-10 use (a request ending with its engine job, disposables, cancellable work); the app builds
// no such kinds.
package app.di

import android.util.Log
import kotlinx.coroutines.CancellationException

/** The client's logger. */
object EngineLogger {
    fun d(message: String) {
        Log.d("EngineLogger", message)
    }
}

/** A request's job: cancelled with a cause, or completed. */
interface RequestJob {
    fun cancel(cause: Throwable?)
    fun complete(): Boolean
}

/** Makes the cancellation a request is cancelled with. */
object CancellationFactory {
    fun create(message: String, cause: Throwable?): CancellationException =
        CancellationException(message, cause)
}

/** Something released once. */
interface Disposable {
    fun dispose()
}

/** Work that can be cancelled. */
interface CancellableWork {
    fun cancel(cause: Throwable?)
}
