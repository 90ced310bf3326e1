/*
 * A shared function object whose kind picks the action: kind 0 calls call() on the
 * FeedbackDialogNativeCallback argument and returns Unit, and any other kind ignores its argument
 * and returns DictionaryFragment.DEFAULT. The three companion instances are fixed singletons of
 * arity 1.
 */
package app.div.binding

import kotlin.jvm.internal.Lambda

class SimpleLambda : Lambda<Any?>, (Any?) -> Any? {
    @JvmField
    val kind: Int

    constructor(arity: Int, kind: Int) : super(arity) {
        this.kind = kind
    }

    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                (value as FeedbackDialogNativeCallback).call()
                return Unit
            }

            1 -> {
                return DictionaryFragment.DEFAULT
            }

            else -> {
                return DictionaryFragment.DEFAULT
            }
        }
    }

    companion object {
        @JvmField
        val CALL_ACTION = SimpleLambda(1, 0)

        @JvmField
        val READ_VALUE_A = SimpleLambda(1, 1)

        @JvmField
        val READ_VALUE_B = SimpleLambda(1, 2)
    }
}
