/*
 * Acts on one ChatMessage2 at one adapter position, given the option index from its sheet. Saving
 * and unsaving depend on whether chatId is set, and both redraw just that row.
 */
package app.billing

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.conversation.ConversationFragment
import app.main2.LoadChatIdJob
import app.model.serializers.ChatMessage2
import kotlinx.coroutines.launch

/**
 * What a conversation bubble's options sheet does with the option picked (kind 3): 0 copies the
 * translation, 1 shares it, 2 saves the bubble to history or takes it out again, 3 deletes it.
 */
class ResultActionListener(
    val fragment: ConversationFragment,
    val chat: ChatMessage2,
    val position: Int,
    val kind: Int
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        // Any option other than 0, 1 or 2 falls through to removing the message at position.
        when (option) {
            0 -> {
                fragment.translatorRepository.copyText(chat.targetText)
                CommonUtils.showToast(fragment.mContext, "Copied")
            }
            1 -> {
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, chat.targetText)
                fragment.startActivity(Intent.createChooser(intent, null))
            }
            2 -> {
                // A null chatId runs LoadChatIdJob in the fragment's lifecycle scope and stores
                // the id it hands back. A non-null one goes to selectChat and is then cleared.
                val savedId = chat.chatId
                if (savedId == null) {
                    fragment.lifecycleScope.launch {
                        LoadChatIdJob(fragment.viewModel2, chat) {
                            chat.chatId = it
                            // Only the tapped row is rebound, so its saved state shows without
                            // redrawing the list.
                            fragment.adapter.notifyItemChanged(position)
                        }.run()
                    }
                } else {
                    fragment.viewModel2.selectChat(savedId)
                    chat.chatId = null
                    fragment.adapter.notifyItemChanged(position)
                }
            }
            else -> fragment.removeMessageAt(position)
        }
    }
}
