// Stand-in for a renamed Compose internal (composeRuntimeError).
package compose.runtime

object RuntimeChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
