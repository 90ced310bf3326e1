package app.main2

/** Why a chat message could not be sent or answered. */
enum class ChatErrorType {
    no_internet,
    already_generating,
    unknown,
}
