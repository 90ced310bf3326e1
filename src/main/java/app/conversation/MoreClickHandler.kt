/*
 * Zero-argument callback for MoreFragment that either answers a query or performs one click
 * action, chosen by type. Types 3 to 5 return the fragment's activity and 0 reports whether an ad
 * view sits in nativeLayout; the rest log analytics, go back, open a dialog, settings or an AI
 * activity, or show an interstitial ad before navigating. Types 10, 11 and the default build fresh
 * MoreClickHandler and MoreActionHandler instances as activity supplier and dismiss action, so the
 * numbering in both classes must stay in step.
 */
package app.conversation

import android.app.Activity
import ads.FullScreenAdComponent
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.activity.callbacks.ClickRouter
import app.analytics.Analytics
import app.billing.CommonUtils
import app.chat2.ChatBot
import app.ui.binding.DialogGameWordsBinding
import app.ui.binding.ViewBinder
import com.ai.languagetranslator.feature_translator.presentation.activity.AiCharacterActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity

class MoreClickHandler(val fragment: MoreFragment, val type: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (type) {
            0 -> {
                // Returns a Boolean: a childCount of 1 or more gives true, 0 gives false.
                return fragment.binding.nativeLayout.childCount > 0
            }

            1 -> {
                Analytics.logEvent("game_words_click")
                val activity = fragment.mContext
                val dialog = Dialog(activity, 2132018082)
                val view = activity.layoutInflater.inflate(2131558689, null, false)
                // Only one child is required here, so a null lookup throws at once with that
                // view's resource name.
                val layout = ViewBinder.findChildViewById(2131362817, view) as ConstraintLayout?
                if (layout == null) {
                    val resourceName = view.resources.getResourceName(2131362817)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                val root = view as ConstraintLayout
                DialogGameWordsBinding(root, layout)
                dialog.setContentView(root)
                dialog.setCancelable(true)
                val window = dialog.window
                if (window != null) {
                    // ColorDrawable(0) is fully transparent and setLayout(-1, -1) means
                    // MATCH_PARENT both ways, so the dialog covers the whole window without a
                    // visible default background.
                    window.setBackgroundDrawable(ColorDrawable(0))
                }
                val window1 = dialog.window
                if (window1 != null) {
                    window1.setLayout(-1, -1)
                }
                // ClickRouter receives the dialog itself, so code 15 there handles clicks on the
                // inner layout.
                layout.setOnClickListener(ClickRouter(dialog, 15))
                dialog.show()
                return Unit
            }

            2 -> {
                fragment.configureWindow()
                return Unit
            }

            // Types 3, 4 and 5 all return the same activity; each serves as the activity supplier
            // for one of the interstitial branches below.
            3 -> {
                return fragment.mContext
            }

            4 -> {
                return fragment.mContext
            }

            5 -> {
                return fragment.mContext
            }

            6 -> {
                fragment.mContext.onBackPressedDispatcher.onBackPressed()
                return Unit
            }

            7 -> {
                CommonUtils.openLoadFragment(fragment.mContext, "setting_fragment")
                return Unit
            }

            8 -> {
                fragment.startActivity(Intent(fragment.mContext, AiCharacterActivity::class.java))
                return Unit
            }

            9 -> {
                // Character 101 is sent with whatever ChatBot.cache holds for that key; the cast
                // to Long? lets a null entry through.
                val chatId = ChatBot.cache[101L]
                val intent = Intent(fragment.mContext, AiChatActivity::class.java)
                intent.putExtra("characterId", 101L)
                intent.putExtra("chatId", chatId as Long?)
                fragment.startActivity(intent)
                return Unit
            }

            10 -> {
                Analytics.logEvent("file_translation")
                // The supplier lambda gets the activity from MoreClickHandler type 3, and on
                // dismissal MoreActionHandler type 0 starts the upload screen.
                FullScreenAdComponent.showInterstitialCounterAd(fragment.cameraHelper,
                    fragment.lifecycle, fragment.lifecycleScope, { MoreClickHandler(fragment, 3)() as Activity }, "MoreFragment",
                    "FileTransPageInterEnable", onAdDismiss = { MoreActionHandler(fragment, 0)(it) }
                )
                return Unit
            }

            11 -> {
                Analytics.logEvent("dictionary_click")
                // Same flow as the file branch; dismissal runs MoreActionHandler type 2, which
                // loads the word search screen.
                FullScreenAdComponent.showInterstitialCounterAd(fragment.cameraHelper,
                    fragment.lifecycle, fragment.lifecycleScope, { MoreClickHandler(fragment, 5)() as Activity }, "MoreFragment",
                    "DictionaryPageInterEnable", onAdDismiss = { MoreActionHandler(fragment, 2)(it) }
                )
                return Unit
            }

            else -> {
                // The default covers every type from 12 upward and any negative value; dismissal
                // runs MoreActionHandler type 1, the phrase search screen.
                Analytics.logEvent("phrases_click")
                FullScreenAdComponent.showInterstitialCounterAd(fragment.cameraHelper,
                    fragment.lifecycle, fragment.lifecycleScope, { MoreClickHandler(fragment, 4)() as Activity }, "MoreFragment",
                    "PhrasesPageInterEnable", onAdDismiss = { MoreActionHandler(fragment, 1)(it) }
                )
                return Unit
            }
        }
    }
}
