package app.activity.callbacks

import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity
import app.extensions.hide
import app.extensions.show

suspend fun promptSubmitHandler(prompt: String, activity: AiChatActivity) {
    // Empty prompts are ignored.
    if (prompt.isNotEmpty()) {
        val currentCount = activity.preferences.sharedPreferences.getInt("chat_prompt", 0)
        // With more than ten saved prompts, the view model sends the prompt and the input is
        // cleared. At ten or fewer, the upgrade layout shows and the activity sends instead.
        if (currentCount > 10) {
            activity.binding.layoutUpgrade.hide()
            activity.chatViewModel.sendPrompt(prompt)
            activity.binding.requestEd.setText("")
            activity.aiConfigLazy.value.attachTo(activity.binding.requestEd)
        } else {
            activity.binding.layoutUpgrade.show()
            activity.sendMessageToAi(prompt)
        }
    }
}
