// Stand-in for a renamed Compose internal (throwIllegalStateException).
package util

object Failures {
    @JvmStatic
    fun fail(message: String) {
        throw IllegalStateException(message)
    }
}
