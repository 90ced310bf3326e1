package network

/** Outcome of one chat request (and of the HTTP call under it): data, error, loading or nothing yet. */
sealed class ApiResult(open val message: String? = null)

/** [data] is the decoded answer; for a chat reply it is the reply's text. */
class SuccessResult(val data: Any?) : ApiResult() {
    val text: String? get() = data as? String

    override fun toString(): String = "Success(data=$data)"
}

class ErrorResult(override val message: String?) : ApiResult(message) {
    override fun toString(): String = "Error(message=$message)"
}

/** A reply is being generated. */
class ChatLoading : ApiResult()

/** Nothing requested yet. */
class ChatEmpty : ApiResult()
