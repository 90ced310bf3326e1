package callback

/** What the AI chat rows' buttons act on: the chat screen that shows them. */
interface ChatActions {
    val activity: Any
}
