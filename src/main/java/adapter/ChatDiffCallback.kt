package adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.serializers.ChatMessage

/** Chat rows are the same row when their ids match, and unchanged when equal. */
object ChatDiffCallback : DiffUtil.ItemCallback<ChatMessage>() {
    override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean =
        oldItem.messageId == newItem.messageId

    override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean =
        oldItem == newItem
}
