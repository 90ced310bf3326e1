package app.model.state

/** State of the dictionary search and the phrase list, as their screens collect it. */
sealed class ApiResult<out T>

/** Nothing requested yet. */
class ChatEmpty : ApiResult<Nothing>()

/** A request is running. */
class ChatLoading : ApiResult<Nothing>()

class ErrorResult(val message: String) : ApiResult<Nothing>()

class SuccessResult<out T>(val value: T) : ApiResult<T>()
