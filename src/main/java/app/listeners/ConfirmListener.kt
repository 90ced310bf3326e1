package app.listeners

import androidx.lifecycle.lifecycleScope
import app.conversation.HistoryFragment
import app.main2.ClearChatJob
import kotlinx.coroutines.launch

/** Run when the user confirms a dialog. Kind 5: the history screen's "delete all" clears the saved translations. */
class ConfirmListener(private val fragment: HistoryFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> fragment.lifecycleScope.launch {
                ClearChatJob(fragment.viewModel).run()
            }
        }
    }
}
