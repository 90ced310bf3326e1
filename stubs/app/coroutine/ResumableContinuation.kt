// Stand-in for a renamed kotlinx.coroutines internal (CancellableContinuation): resumed with a result.
package app.coroutine

interface ResumableContinuation : PendingContinuation {
    fun resumeWith(result: Result<Any?>)
}
