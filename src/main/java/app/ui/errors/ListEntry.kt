package app.ui.errors

/** A list row compared by ItemDiffCallback's fallback kind: its id, then its content. */
interface ListEntry {
    val id: Any?
    val content: Any?
}
