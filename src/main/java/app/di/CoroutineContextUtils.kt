package app.di

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/** Merges [context] with the provided [subCoroutineContext]. **/
fun mergeContexts(
    context: CoroutineContext,
    subCoroutineContext: CoroutineContext,
    trimParens: Boolean
): CoroutineContext {
    // Each flag is the fold's result starting from false; both false selects the plain join.
    val leftExists = context.fold<Any?>(false, LambdaDispatcher(0)) as Boolean
    val rightExists = subCoroutineContext.fold<Any?>(false, LambdaDispatcher(0)) as Boolean
    return when {
        // With +, elements of subCoroutineContext replace same-key elements of context.
        !leftExists && !rightExists -> context + subCoroutineContext // fast path
        else -> {
            // slow path
            var rightContext: CoroutineContext = subCoroutineContext
            // Rebuilt element by element, so duplicates collapse to the last one seen.
            val leftContext = context.fold<Any?>(EmptyCoroutineContext, LambdaDispatcher(1)) as CoroutineContext
            if (rightExists) {
                rightContext = rightContext.fold<Any?>(EmptyCoroutineContext, LambdaDispatcher(2)) as CoroutineContext
            }
            leftContext + rightContext
        }
    }
}

/**
 * Creates context for the new coroutine. It installs [Dispatchers.Default] when no other dispatcher nor
 * [ContinuationInterceptor] is present.
 */
fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(coroutineContext, context, true)
    val defaultDispatcher = Dispatchers.Default
    // A context that is exactly Dispatchers.Default is returned as is; any other context without
    // an interceptor gets Default appended, e.g. Job() becomes Job() + Dispatchers.Default.
    return if (combined !== defaultDispatcher && combined[ContinuationInterceptor] == null)
        combined + defaultDispatcher else combined
}

/**
 * Walks the caller frames of [continuation] up to the first [UndispatchedCoroutine] (stopping at a
 * [DispatchedCoroutine]) and saves the thread context on it when [context] carries the undispatched marker.
 */
fun updateUndispatchedCompletion(
    continuation: Continuation<*>,
    context: CoroutineContext,
    oldValue: Any?
): UndispatchedCoroutine<*>? {
    // Only stack frames can be walked to their callers, so anything else yields null.
    if (continuation !is CoroutineStackFrame) return null
    var completion: UndispatchedCoroutine<*>? = null
    // Without the marker no frames are walked and null is returned.
    if (context[UndispatchedMarker] != null) {
        var frame: CoroutineStackFrame = continuation
        // The walk ends at the first UndispatchedCoroutine, at a DispatchedCoroutine, or when
        // callerFrame is null.
        while (frame !is DispatchedCoroutine<*>) {
            frame = frame.callerFrame ?: break
            if (frame is UndispatchedCoroutine<*>) {
                completion = frame
                break
            }
        }
        // The thread context is saved only on a found UndispatchedCoroutine.
        completion?.saveThreadContext(context, oldValue)
    }
    return completion
}
