/*
 * Binds a stored value to a two-argument function and runs it as a two-step state machine. Each
 * invoke builds a fresh copy tied to the given continuation, which calls the function with the
 * value and itself.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import ve.a_2
import we.h_2

class ValueSuspendLambda(
    function: Function2<*, *, *>,
    val value: Any?,
    completion: Continuation<Any?>?
) : h_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * The cast throws at construction if the passed function is not an h_2.
     */
    val function: h_2 = function as h_2

    /**
     * 0 means the call is pending and 1 means it was made; any other value makes invokeSuspend
     * throw.
     */
    var label = 0

    // The argument is ignored; the copy keeps the value this instance was built with.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return ValueSuspendLambda(function as Function2<*, *, *>, this.value, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, o: Any?): Any? {
        // Runs on a new copy starting at label 0, so this instance's label never changes.
        return (create(value, o as Continuation<Any?>) as ValueSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = a_2.COROUTINE_SUSPENDED
        return when (label) {
            1 -> result
            0 -> {
                // Set before the call so that a later resume returns its result instead of calling
                // again.
                label = 1
                (function as Function2<Any?, Continuation<Any?>, *>)(value, this).also {
                    if (it == coroutineSuspended) return coroutineSuspended
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
