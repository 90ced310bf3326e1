/*
 * Failure result carrying an optional message, with a null base value.
 */
package app.main2

data class TranslationError(val exception: String?) : TranslatorResult(null) {
    override fun toString(): String = "Error(exception=$exception)"
}
