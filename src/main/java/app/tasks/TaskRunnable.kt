package app.tasks

import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity

/**
 * Runs once a chat list has been submitted ([kind] 14): the message list, laid out in reverse,
 * scrolls to position 0, the newest message, when [list] is not empty.
 */
class TaskRunnable(
    private val kind: Int,
    private val activity: AiChatActivity,
    private val list: List<Any?>,
) : Runnable {
    override fun run() {
        if (list.isNotEmpty()) {
            activity.binding.recyclerView.scrollToPosition(0)
        }
    }
}
