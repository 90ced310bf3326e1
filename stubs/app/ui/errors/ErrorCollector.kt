// Stand-in for a renamed DivKit internal (ErrorCollector): collects the errors of a div.
package app.ui.errors

open class ErrorCollector {
    @JvmField val errors = ArrayList<Throwable>()

    fun addError(error: Throwable) {
        errors.add(error)
    }
}
