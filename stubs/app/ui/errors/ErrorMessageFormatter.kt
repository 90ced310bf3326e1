// Stand-in for a renamed DivKit internal: one line per error or warning in the error overlay.
package app.ui.errors

object ErrorMessageFormatter {
    @JvmField val errorLine: (Throwable) -> CharSequence = { "Error: ${it.message}" }
    @JvmField val warningLine: (Throwable) -> CharSequence = { "Warning: ${it.message}" }
}
