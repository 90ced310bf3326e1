// Stands in for the Kotlin coroutine machinery's internal SuspendLambda (not public), for the
// coroutine bodies the code writes out by hand (app.activity.callbacks.ChatListSubmitter).
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A coroutine body written out by hand: [create] makes the instance for one call with its
 * argument, [invokeSuspend] runs the body. [arity] counts the body's parameters, the continuation
 * included. Resuming runs the body and hands its result to [completion].
 */
abstract class SuspendBlock(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    abstract fun create(value: Any?, continuation: Continuation<*>?): Continuation<*>

    abstract fun invokeSuspend(o: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        completion?.resumeWith(outcome)
    }
}
