/*
 * Shows a chat conversation as RecyclerView rows through ListAdapter, which diffs each submitted
 * list with ChatDiffCallback and serves rows through getItem. Binding turns each message's
 * ErrorResult or SuccessResult into response text, then picks which of the typing indicator,
 * response, upgrade prompt and request views are visible. Button taps go from the ChatViewHolder
 * listeners back out through chatActions, and both text colors are resolved once from context at
 * construction.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import callback.ChatActions
import com.ai.languagetranslator.R
import com.ai.languagetranslator.databinding.ItemChatBinding
import app.extensions.hide
import app.extensions.show
import app.model.serializers.ChatMessage
import network.ErrorResult
import network.SuccessResult

class ChatMessageAdapter(val context: Context) :  ListAdapter<ChatMessage, RecyclerView.ViewHolder>(ChatDiffCallback) {

    /**
     * Set by the host; while it is null, the ItemClickListener button handlers do nothing.
     */
    var chatActions: ChatActions? = null
    /**
     * Also applied to error responses, so failures are drawn in this color rather than the bot
     * color.
     */
    val userTextColor = ContextCompat.getColor(context, R.color.res_color_App_Primary_Color)
    val botTextColor = ContextCompat.getColor(context, R.color.md_grey_900)
    private val messages: ArrayList<ChatMessage> = arrayListOf()





    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ChatViewHolder(this, ItemChatBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = getItem(position)

        if (holder is ChatViewHolder) {

            // -1 is RecyclerView.NO_POSITION, so a holder with no current position is left
            // unbound.
            if(holder.adapterPosition != -1) {
                val result = message.responseText
                val responseText = when (result) {
                    is ErrorResult -> {
                        holder.binding.responseTextView.setTextColor(holder.adapter.userTextColor)
                        // A null error message falls back to fixed text, so an error response is
                        // never blank.
                        result.message ?: "Something Went Wrong!"
                    }
                    is SuccessResult -> {
                        holder.binding.responseTextView.setTextColor(holder.adapter.botTextColor)
                        (result.data as String?) ?: ""
                    }

                    else -> ""
                }
                // This exact text is a marker: instead of being shown, it hides the reply and its
                // buttons and shows the upgrade layout.
                if (responseText == "Message Limit") {
                    holder.binding.layoutUpgradeAndGetChat.show()
                    holder.binding.copyAndRegenerate.hide()
                    holder.binding.responseTextView.hide()
                } else {

                    holder.binding.responseTextView.text = responseText
                    holder.binding.copyAndRegenerate.show()
                    holder.binding.responseTextView.show()
                    holder.binding.layoutUpgradeAndGetChat.hide()
                }
                val myChatText = message.requestText
                if (myChatText.isBlank()) holder.binding.myChatView.hide() else holder.binding.myChatView.show()
                // A blank response, for example a SuccessResult with null data, shows the typing
                // view in place of the response layout.
                holder.binding.typingView.visibility = if (responseText.isBlank()) View.VISIBLE else View.GONE
                holder.binding.responseTextLayout.visibility = if (responseText.isBlank()) View.GONE else View.VISIBLE
                holder.binding.myChatText.text = myChatText
                val iconResource = message.avatar
                // A null avatar leaves the icon's current image in place.
                iconResource?.let {
                    holder.binding.icon.setImageResource(it)
                }

           }

        }

    }







}
