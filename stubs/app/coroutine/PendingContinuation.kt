// Stand-in for a renamed kotlinx.coroutines internal (a waiting CancellableContinuation).
package app.coroutine

interface PendingContinuation
