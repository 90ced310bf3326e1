package app.activity.callbacks

import android.util.Log
import android.view.View
import androidx.lifecycle.h0_2
import app.ads.InterstitialHelper
import app.content.ContextUtils
import app.permissions.PermissionCallback
import app.extensions.hide
import app.extensions.show
import app.billing.CommonUtils
import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity

/**
 * Kind 0 goes back, kind 1 sends the typed prompt, and every other kind handles the microphone.
 */
class AiChatClickListener(val activity: AiChatActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val c = activity
        when (kind) {
            0 -> c.onBackPressedDispatcher.onBackPressed()
            1 -> run {
                val text = c.binding.requestEd.text
                // Null or empty input makes the send button do nothing.
                if (text != null && text.isNotEmpty()) {
                    val count = c.getPrefs().sharedPreferences.getInt("chat_prompt", 0)
                    // The count defaults to 0 when the key is missing. At 11 or more the prompt is
                    // sent at once with the upgrade layout shown. At 10 or fewer the send goes
                    // through the interstitial, whose kind-3 callback sends the text.
                    if (count > 10) {
                        c.binding.layoutUpgrade.show()
                        c.getChatViewModel().sendPrompt(c.binding.requestEd.text.toString())
                        // Cleared only after sendPrompt has read the text.
                        c.binding.requestEd.setText("")
                        c.keyboardHelper.value.hideKeyboard(c.binding.requestEd)
                    } else {
                        Log.d("cvv", "setClickListeners: ")
                        c.binding.layoutUpgrade.hide()
                        InterstitialHelper.show(
                            c.getAdManager(),
                            c.lifecycle,
                            h0_2.f(c),
                            AiChatInvoker(c, 3),
                            "AiChatActivity",
                            "AiChatSendBtnInterEnable",
                            callback = AiChatCallback(c, 3)
                        )
                    }
                }
            }
            else -> run {
                // With the permission granted, listening starts at once. Otherwise it asks for the
                // permission or shows a dialog pointing to settings.
                if (CommonUtils.hasPermission(c, "android.permission.RECORD_AUDIO")) {
                    c.speechHelper().startListening()
                } else if (CommonUtils.hasPermission(c.getCurrentActivity(), "android.permission.RECORD_AUDIO")) {
                    c.requestAudioPermission()
                } else {
                    c.dialogHelper.value.showDialog(
                        c.getCurrentActivity(),
                        ContextUtils.getString(c.getCurrentActivity(), R.string.permission_title),
                        ContextUtils.getString(c.getCurrentActivity(), R.string.open_settings_microphone),
                        PermissionCallback(c, 4)
                    )
                }
            }
        }
    }
}
