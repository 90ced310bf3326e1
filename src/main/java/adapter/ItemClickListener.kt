/*
 * Handles taps on a chat row's buttons, with actionId chosen by ChatViewHolder: 0 copy, 1
 * regenerate, 2 speak and 3 option. Each action first checks that the holder still has a position
 * and that chatActions is set. It then casts chatActions' activity to AiChatActivity, and the copy
 * and regenerate actions read the message by position from that activity's chat adapter.
 */
package adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity
import kotlinx.coroutines.launch
import app.activity.callbacks.AiChatCallback
import app.billing.CommonUtils
import app.main2.ChatErrorType
import app.main2.promptTranslate
import network.SuccessResult

class ItemClickListener(
    private val viewHolder: ChatViewHolder,
    private val adapter: ChatMessageAdapter,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                Log.d("TAG", "Position of Item: ${viewHolder.adapterPosition}")
                val position = viewHolder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    adapter.chatActions?.let { actions ->
                        val activity = actions.activity as AiChatActivity
                        // Only a SuccessResult's data is copied; errors and other results put an
                        // empty string on the clipboard.
                        val text = ((activity.getChatAdapter().currentList[position].responseText as? SuccessResult)?.data as String?) ?: ""
                        val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("text", text)
                        clipboardManager.setPrimaryClip(clipData)
                        CommonUtils.showToast(activity, "Copied")
                    }
                }
            }

            1 -> { // Regenerate
                val position = viewHolder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    adapter.chatActions?.let { actions ->
                        val activity = actions.activity as AiChatActivity
                        val message = activity.getChatAdapter().currentList[position]
                        val count = 10

                        // When the stored "chat_prompt" count (0 if absent) is above 10, the
                        // request text is sent again as is: 11 resends, while 10 or less
                        // regenerates through promptTranslate.
                        if (activity.preferences.prefs.getInt("chat_prompt", 0)>count) {
                            activity.getChatViewModel().sendMessage(message.requestText)
                        }else{
                            val viewModel = activity.getChatViewModel()
                            val onError = AiChatCallback(activity, 0)
                            CommonUtils.logMessage("cvv", "regenerate Request Text: ${message.requestText}")
                            CommonUtils.logMessage("cvv", "regenerate Msg Id: ${message.messageId}")
                            CommonUtils.logMessage("cvv", "---------------------------")
                            // Without a connection, the error callback receives no_internet and no
                            // request is launched.
                            if (!viewModel.internetController.isConnected()) {
                                onError.invoke(ChatErrorType.no_internet)
                            } else {
                                // viewModelScope cancels this coroutine when the view model is
                                // cleared.
                                viewModel.viewModelScope.launch {
                                    // Passes the whole message, not just its text as the other
                                    // branch does, together with false and the error callback.
                                    viewModel.promptTranslate(message, false, onError)
                                }
                            }
                        }
                    }
                }
            }

            2 -> {
                if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                    adapter.chatActions?.let { actions ->
                        val activity = actions.activity as AiChatActivity
                        // The speak button passes the activity and true to CommonUtils.openPremium
                        // and does not read the row's message.
                        CommonUtils.openPremium(activity, true)
                    }
                }
            }

            else -> {
                if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                    adapter.chatActions
                }
            }
        }
    }
}
