package callbacks

import androidx.recyclerview.widget.RecyclerView
import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity

/** Scroll listener of the AI chat's message list; the screen reacts to no scroll state of its own. */
class ChatScrollListener(val activity: AiChatActivity) : RecyclerView.OnScrollListener()
