// Stand-in for a renamed library internal: told of an error.
package errors

interface Callback2 {
    fun onError(error: Exception)
}
