// Stand-in for a renamed DivKit internal (ErrorCollectors): the error collectors of div views.
package collectors

open class ErrorCollectors
