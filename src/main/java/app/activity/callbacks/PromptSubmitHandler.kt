package app.activity.callbacks

import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity
import android.view.inputmethod.InputMethodManager
import app.extensions.hide
import app.extensions.show

suspend fun promptSubmitHandler(prompt: String, activity: AiChatActivity) {
    // Empty prompts are ignored.
    if (prompt.isNotEmpty()) {
        val currentCount = activity.preferences.prefs.getInt("chat_prompt", 0)
        // With more than ten saved prompts, the upgrade layout shows, the view model sends the
        // prompt and the input is cleared. At ten or fewer, the activity sends instead.
        if (currentCount > 10) {
            activity.binding.layoutUpgrade.show()
            activity.getChatViewModel().sendMessage(prompt)
            activity.binding.requestEd.setText("")
            (activity.aiConfigLazy.value as InputMethodManager).hideSoftInputFromWindow(activity.binding.requestEd.windowToken, 0)
        } else {
            activity.binding.layoutUpgrade.hide()
            activity.sendMessageToAI(prompt)
        }
    }
}
