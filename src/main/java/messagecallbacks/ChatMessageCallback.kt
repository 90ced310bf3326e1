package messagecallbacks

import callback.ChatActions

/**
 * What the chat message rows act on ([kind] 4: the AI chat screen). The row buttons
 * (adapter.ItemClickListener) read [activity] to copy, regenerate or open premium.
 */
class ChatMessageCallback(override val activity: Any, val kind: Int) : ChatActions
