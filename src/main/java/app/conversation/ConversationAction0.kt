/*
 * Runs one conversation-screen action on the given ConversationFragment, chosen by the type number
 * fixed at construction. Types 0 and 1 log an analytics event and open the language picker through
 * the fragment's source or target launcher. The other types go back, open the settings fragment,
 * start the character activity, or return a value for the caller to use.
 */
package app.conversation

import android.content.Intent
import app.analytics.Analytics as AnalyticsLogger
import app.billing.CommonUtils
import com.ai.languagetranslator.feature_translator.presentation.activity.AiCharacterActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageTranslateActivity

class ConversationAction0(val fragment: ConversationFragment, val type: Int) : () -> Any? {

    override operator fun invoke(): Any? {
        val fragment = this.fragment
        // type picks the action. Types 2 and 4 return the host activity, and type 3 reports
        // whether the native ad container has any child views.
        return when (type) {
            // The current source symbol goes under "lang" and the title under "title". The
            // picker's result is handled by whatever callback sourceLanguageLauncher was
            // registered with.
            0 -> {
                AnalyticsLogger.logEvent("conversation_screen_input_lng")
                val intent = Intent(fragment.mContext, LanguageTranslateActivity::class.java)
                intent.putExtra("title", "Translate From")
                intent.putExtra("lang", CommonUtils.sourceLang.langSymbol)
                fragment.sourceLanguageLauncher.launch(intent)
                Unit
            }
            // Mirrors type 0, but for the target language and launcher.
            1 -> {
                AnalyticsLogger.logEvent("conversation_screen_output_lng")
                val intent = Intent(fragment.mContext, LanguageTranslateActivity::class.java)
                intent.putExtra("title", "Translate To")
                intent.putExtra("lang", CommonUtils.targetLang.langSymbol)
                fragment.targetLanguageLauncher.launch(intent)
                Unit
            }
            2 -> fragment.mContext
            3 -> fragment.mBinding.nativeLayout.childCount > 0
            4 -> fragment.mContext
            5 -> {
                fragment.mContext.onBackPressedDispatcher.onBackPressed()
                Unit
            }
            // Opens the settings fragment by its tag through CommonUtils, inside the host
            // activity.
            6 -> {
                CommonUtils.openLoadFragment(fragment.mContext, "setting_fragment")
                Unit
            }
            else -> {
                // Any type outside 0 to 6 ends up here, so an unknown type starts
                // AiCharacterActivity rather than failing.
                fragment.startActivity(Intent(fragment.mContext, AiCharacterActivity::class.java))
                Unit
            }
        }
    }
}
