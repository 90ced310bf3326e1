package app.main2

/** State of one translation request, published by TranslatorViewModel.uiState. */
sealed class TranslatorResult(val message: String?)

/** Nothing requested yet. */
object IdleResult : TranslatorResult(null)

/** A request is running. */
object LoadingResult : TranslatorResult(null)
