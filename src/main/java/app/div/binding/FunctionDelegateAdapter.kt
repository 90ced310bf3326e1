package app.div.binding

import kotlin.jvm.internal.FunctionAdapter

/**
 * Exposes a [SimpleLambda] as the function delegate of a functional-interface wrapper.
 */
class FunctionDelegateAdapter(
    @JvmField val delegate: SimpleLambda,
) : FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = delegate

    /**
     * Two adapters are equal when their delegates are equal, and hashCode follows the same
     * delegate.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionDelegateAdapter &&
                other is FunctionAdapter &&
                delegate == other.getFunctionDelegate()

    override fun hashCode(): Int = delegate.hashCode()
}
