// Stands in for the renamed Ktor byte channel that app.activity.callbacks.MultiCallback kind 15
// closes with a cause when its job fails; the app builds no such kind.
package io.ktor.utils.io

abstract class k_2 {
    /** Whether the channel is already closed for writing. */
    abstract fun j(): Boolean

    /** Closes the channel with [cause]. */
    abstract fun a(cause: Throwable?): Boolean
}
