// Stand-in for io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable (AppMetrica
// SDK, not served by any registry): a function that may throw.
package io.appmetrica.analytics.coreapi.internal.backport

interface FunctionWithThrowable<I, O> {
    @Throws(Throwable::class)
    fun apply(o: I): O
}
