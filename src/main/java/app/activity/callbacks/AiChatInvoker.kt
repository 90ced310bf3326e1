/*
 * Runs small chat-screen UI actions by kind as a no-argument function: hide the shimmer, scroll
 * the chat list to position 0, open premium, hand back the activity, or clear the input and
 * schedule the scroll. Only kind 3 returns something other than Unit, and that is how ad code
 * obtains the activity.
 */
package app.activity.callbacks

import android.os.Handler
import android.os.Looper
import android.view.View
import app.billing.CommonUtils
import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity

class AiChatInvoker(val activity: AiChatActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // INVISIBLE keeps the shimmer's space in the layout, unlike GONE.
                activity.binding.shimmerLayout.root.visibility = View.INVISIBLE
                Unit
            }
            1 -> {
                val c = activity

                c.binding.chatRecyclerView.smoothScrollToPosition(0)
                Unit
            }
            2 -> {
                val c = activity
                CommonUtils.openPremium(c, true)
                Unit
            }
            3 -> activity
            else -> {
                activity.binding.requestEd.setText("")

                val task = AiChatInvoker(activity, 1)
                // Scroll the chat list back to the top after a short delay
                Handler(Looper.getMainLooper())
                    .postDelayed({ task() }, 300L)
                Unit
            }
        }
    }
}
