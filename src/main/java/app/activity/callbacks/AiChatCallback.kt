/*
 * Turns chat outcomes into UI reactions on an AiChatActivity, picked by kind. Kinds 0 and 1 map a
 * ChatErrorType to a toast, kind 2 hides the ad frame, and every other kind marks the ad as shown
 * and sends the typed request. It is called as a plain (Any?) -> Any? function, so callers may
 * pass any value and always get Unit back.
 */
package app.activity.callbacks

import app.main2.ChatErrorType
import app.extensions.hide
import app.billing.CommonUtils
import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity

class AiChatCallback(val activity: AiChatActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val c = activity
                // A null argument, or one that is not a ChatErrorType, makes this cast throw, so
                // only kinds 0 and 1 need a real error value.
                when (o as ChatErrorType) {
                    ChatErrorType.no_internet -> CommonUtils.showToast(
                        c,
                        "Network Error! check your internet Connection"
                    )
                    ChatErrorType.already_generating -> CommonUtils.showToast(c, "Already generating")
                    else -> CommonUtils.showToast(c, "something went wrong")
                }
            }
            1 -> {
                val c = activity
                when (o as ChatErrorType) {
                    ChatErrorType.no_internet -> CommonUtils.showToast(
                        c,
                        "Network Error! check your internet Connection"
                    )
                    ChatErrorType.already_generating -> CommonUtils.showToast(c, "Already generating")
                    else -> CommonUtils.showToast(c, "Something went wrong")
                }
            }
            2 -> {
                val c = activity
                c.binding.adFrame.hide()
            }
            else -> {
                // Kind 3 is the ad-dismiss path used by the send button, so the message is read
                // from the input field as it stands when the ad closes, not when the button was
                // pressed.
                activity.adShown = true
                activity.sendMessageToAI(activity.binding.requestEd.text.toString())
            }
        }
        return Unit
    }
}
