/*
 * Handles the chat screen's buttons by kind: 0 goes back, 1 sends the typed prompt, and any other
 * kind starts voice input. When the stored prompt count is above 10, a send goes to the chat view
 * model at once; at a lower count an interstitial ad is shown first, and its dismissal sends the
 * text through AiChatCallback kind 3. The microphone branch starts listening when permission is
 * held, asks for it when no rationale is due, and otherwise shows a dialog that points to
 * settings.
 */
package app.activity.callbacks

import android.util.Log
import android.view.View
import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import ads.FullScreenAdComponent
import app.permissions.PermissionCallback
import app.extensions.hide
import app.extensions.show
import app.billing.CommonUtils
import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity

class AiChatClickListener(val activity: AiChatActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val c = activity
        when (kind) {
            0 -> c.onBackPressedDispatcher.onBackPressed()
            1 -> run {
                val text = c.binding.requestEd.text
                // Null or empty input does nothing, so neither an ad nor a request is triggered.
                if (text != null && text.isNotEmpty()) {
                    val count = c.preferences.prefs.getInt("chat_prompt", 0)
                    // The count comes from the "chat_prompt" preference and is only read here. A
                    // count of 11 takes this branch, while 10 or less goes through the ad first.
                    if (count > 10) {
                        c.binding.layoutUpgrade.show()
                        c.getChatViewModel().sendMessage(c.binding.requestEd.text.toString())
                        // Cleared only after sendMessage has read the text.
                        c.binding.requestEd.setText("")
                        c.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(c.binding.requestEd.windowToken, 0)
                    } else {
                        Log.d("cvv", "setClickListeners: ")
                        c.binding.layoutUpgrade.hide()
                        // AiChatInvoker kind 3 returns the activity itself, which gives the ad
                        // component the Activity to show in. The dismiss callback later sends
                        // whatever the input field holds at that time.
                        FullScreenAdComponent.showInterstitialCounterAd(
                            c.adLoader,
                            c.lifecycle,
                            c.lifecycleScope,
                            { AiChatInvoker(c, 3)() as Activity },
                            "AiChatActivity",
                            "AiChatSendBtnInterEnable",
                            onAdDismiss = { AiChatCallback(c, 3)(it) }
                        )
                    }
                }
            }
            else -> run {
                if (CommonUtils.hasPermission(c, "android.permission.RECORD_AUDIO")) {
                    c.getSpeechViewModel().startListening()
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(c, "android.permission.RECORD_AUDIO")) {
                    c.audioPermissionLauncher.launch("android.permission.RECORD_AUDIO")
                } else {
                    c.dialogHelper.value.showDialog(
                        c,
                        c.getString(R.string.permission_title),
                        c.getString(R.string.open_settings_microphone),
                        PermissionCallback(c, 4)
                    )
                }
            }
        }
    }
}
