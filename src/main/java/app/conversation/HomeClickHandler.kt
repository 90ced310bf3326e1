/*
 * Turns an integer action id into one of the translation screen's click actions or lookups, run
 * when the object is invoked as a function. Each branch works through the host
 * TranslationFragment's binding, context, repositories and view models. Copy, share and favourite
 * act on the input and output text fields. The two language boxes show an interstitial through
 * FullScreenAdComponent and pass new handlers as activity suppliers. The other ids start
 * activities, go back or return the context.
 */
package app.conversation

import android.app.Activity
import ads.FullScreenAdComponent
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.billing.CommonUtils
import app.model.serializers.ChatMessage2
import com.ai.languagetranslator.feature_translator.presentation.activity.AiCharacterActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.LoadFragmentsActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.PremiumActivity

class HomeClickHandler(private val host: TranslationFragment, private val actionId: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Each branch yields a value so the when fits the Any? result: most yield Unit, 0 yields a
        // Boolean and 9 to 12 yield the host's context.
        return when (actionId) {
            // This returns a Boolean instead of Unit, telling the native ad load whether
            // nativeLayout already holds an ad view.
            0 -> host.binding.nativeLayout.childCount > 0
            1 -> {
                host.logMessage("output_result_copy")
                // Null or empty output copies nothing and only shows a toast; otherwise the
                // trimmed output goes to translatorRepository.copyText and a different toast
                // confirms it.
                if (host.binding.outputText.text.isNullOrEmpty()) {
                    CommonUtils.showToast(host.mContext, ContextCompat.getString(host.mContext, 2131952311))
                } else {
                    host.translatorRepository.copyText(host.binding.outputText.text.toString().trim())
                    CommonUtils.showToast(
                        host.mContext,
                        ContextCompat.getString(host.mContext, 2131951866)
                    )
                }
                Unit
            }

            2 -> {
                host.logMessage("output_result_share")
                // Share tests isNotEmpty where copy tests isNullOrEmpty, but both send the trimmed
                // text and use the same toast resource for the empty case.
                if (host.binding.outputText.text.isNotEmpty()) {
                    CommonUtils.shareText(
                        host.mContext,
                        host.binding.outputText.text.toString().trim()
                    )
                } else {
                    CommonUtils.showToast(host.mContext, ContextCompat.getString(host.mContext, 2131952311))
                }
                Unit
            }

            3 -> {
                host.logMessage("output_result_fav")
                // While the translation on screen is not stored, the current input and output are
                // stored as a new chat. While it is, the stored chat is taken out again.
                if (!host.settingsViewModel.historyFile.value) {
                    // The stored record holds the sender "me", trimmed input and output, the
                    // current CommonUtils source and target language names, and the current time
                    // in milliseconds.
                    val chatMessage = ChatMessage2(
                        "me",
                        host.binding.inputText.text.toString().trim(),
                        host.binding.outputText.text.toString().trim(),
                        CommonUtils.sourceLang.langName,
                        CommonUtils.targetLang.langName,
                        System.currentTimeMillis()
                    )
                    host.settingsViewModel.insertChat(chatMessage)
                    CommonUtils.showToast(host.mContext, ContextCompat.getString(host.mContext, 2131952382))
                } else {
                    // With no chatId nothing happens; otherwise the id is widened to Long for
                    // selectChat.
                    host.settingsViewModel.chatId?.let {
                        host.settingsViewModel.selectChat(it.toLong())
                    }
                }
                Unit
            }

            4 -> {
                host.logMessage("input_lang_click")
                // A new handler with id 11 supplies the activity lazily by returning host.mContext
                // cast to Activity, and HomeCallback with id 4 is passed as the dismiss action.
                FullScreenAdComponent.showInterstitialCounterAd(host.cameraHelper,
                    host.lifecycle,
                    host.lifecycleScope,
                    { HomeClickHandler(host, 11)() as Activity },
                    "HomeFragment",
                    "TransLangBox1InterEnable",
                    onAdDismiss = HomeCallback(host, 4)
                )
                Unit
            }

            5 -> {
                host.logMessage("output_lang_click")
                // Mirrors the input box, but uses handler 10 as the activity supplier, its own key
                // string and HomeCallback 3 on dismiss.
                FullScreenAdComponent.showInterstitialCounterAd(host.cameraHelper,
                    host.lifecycle,
                    host.lifecycleScope,
                    { HomeClickHandler(host, 10)() as Activity },
                    "HomeFragment",
                    "TransLangBox2InterEnable",
                    onAdDismiss = HomeCallback(host, 3)
                )
                Unit
            }

            6 -> {
                CommonUtils.openLoadFragment(host.mContext, "setting_fragment")
                Unit
            }

            7 -> {
                val intent = Intent(host.mContext, AiCharacterActivity::class.java)
                host.startActivity(intent)
                Unit
            }

            8 -> {
                // The premium screen opens only while translationService reports a connection.
                // Otherwise a toast is shown.
                if (host.translationService.isConnected()) {
                    host.mContext.startActivity(
                        Intent(
                            host.mContext,
                            PremiumActivity::class.java
                        )
                    )
                } else {
                    CommonUtils.showToast(
                        host.mContext,
                        host.getString(2131952313)
                    )
                }
                Unit
            }

            // Ids 9 to 12 only return the host's context; 10 and 11 serve as the activity
            // suppliers for the language box ads.
            9 -> host.mContext
            10 -> host.mContext
            11 -> host.mContext
            12 -> {
                host.mContext
            }

            13 -> {
                // Sends the press through the activity's back dispatcher, so registered callbacks
                // run before the default back handling.
                host.mContext.onBackPressedDispatcher.onBackPressed()
                Unit
            }

            else -> {
                // Every id not matched above, negatives included, ends here: the output goes
                // untrimmed as FullScreenData to LoadFragmentsActivity, with full_screen_fragment
                // as the fragment to load.
                host.logMessage("output_result_full_scrn")
                val prefs = host.mContext
                val outputText = host.binding.outputText.text.toString()
                val intent = Intent(prefs, LoadFragmentsActivity::class.java).apply {
                    putExtra("load_fragment", "full_screen_fragment")
                    putExtra("FullScreenData", outputText)
                }
                prefs.startActivity(intent)
                Unit
            }
        }
    }
}
