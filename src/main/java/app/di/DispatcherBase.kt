/*
 * Abstract base for coroutine dispatchers that sit in a context as its ContinuationInterceptor.
 * Subclasses implement dispatch(), and dispatchSafely() forwards to it unless overridden.
 * limitedParallelism() checks the requested count and wraps this dispatcher. Because get() and
 * minusKey() are polymorphic, looking up or removing either ContinuationInterceptor or
 * DispatcherBase.Key reaches the same element.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.di

import dispatching.LimitedParallelismDispatcher
import dispatching.ParallelismChecks
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

abstract class DispatcherBase : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Returns false only for DirectDispatcher instances and true for every other subclass unless
     * overridden.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is DirectDispatcher

    open fun dispatchSafely(context: CoroutineContext, runnable: Runnable) {
        dispatch(context, runnable)
    }

    /**
     * ParallelismChecks runs before the wrapper is built, so an invalid count fails here rather
     * than inside the wrapper.
     */
    open fun limitedParallelism(parallelism: Int, name: String): DispatcherBase {
        ParallelismChecks.checkParallelism(parallelism)
        return LimitedParallelismDispatcher(this, parallelism, name)
    }

    /**
     * With the polymorphic Key below, get(DispatcherBase.Key) returns this through the as? cast,
     * and get(ContinuationInterceptor) also returns this.
     */
    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        minusPolymorphicKey(key)

    override fun toString(): String = "${this.javaClass.simpleName}@${CoroutineBuilders.hexAddress(this)}"

    /**
     * Using ContinuationInterceptor as the base key puts dispatchers in the single interceptor
     * slot, so adding another interceptor to a context replaces this one.
     */
    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, DispatcherBase>(
        ContinuationInterceptor,
        { element -> element as? DispatcherBase }
    )
}
