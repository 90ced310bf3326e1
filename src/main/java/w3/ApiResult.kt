package w3

/** Outcome of one ApiClient request: the decoded value or the error message. */
sealed class ApiResult<out T>(val value: T?, val message: String?) {
    class Success<out T>(value: T) : ApiResult<T>(value, null)
    class Error<out T>(message: String?) : ApiResult<T>(null, message)
}
