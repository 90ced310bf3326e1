/*
 * Dispatches main-screen clicks by the index fixed at construction and returns whatever the chosen
 * branch yields: a Boolean for 0, the MainActivity for 12, and the result of the called helper
 * otherwise. Several navigation clicks first go through
 * FullScreenAdComponent.showInterstitialCounterAd and act only from its onAdDismiss callback,
 * which builds a MainActionHandler with the matching index to do the real work. Each such call
 * hands the ad helper a string key and a lambda that builds MainClickAction(activity, 12) to
 * obtain the activity. Other branches swap the language pair, read the clipboard, log analytics
 * events, or start screens directly.
 */
package app.main

import ads.FullScreenAdComponent
import app.analytics.Analytics
import app.billing.CommonUtils
import app.serializers.HomeEvent
import android.content.Intent
import android.view.View
import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.domain.model.Language
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.AiCharacterActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.PremiumActivity

/**
 * Click actions of the main screen; [index] selects the action.
 * Index 12 supplies the activity itself to the interstitial ad helper.
 */
class MainClickAction(
    private val activity: MainActivity,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // True once a native ad view has been added to nativeLayout, that is, when the layout
            // has at least one child.
            0 -> MainActivity.DEFAULT_VALUE.run { activity.binding.nativeLayout.childCount > 0 }
            1 -> MainActivity.DEFAULT_VALUE.run {
                // After the ad is dismissed, MainActionHandler index 4 starts AiCharacterActivity;
                // the value the callback receives is forwarded as p1, which that index does not
                // read.
                FullScreenAdComponent.showInterstitialCounterAd(
                    activity.adLoader,
                    activity.lifecycle,
                    activity.lifecycleScope,
                    { MainClickAction(activity, 12)() as Activity },
                    "MainActivity",
                    "HomeAiChatTabInterEnable",
                    onAdDismiss = { MainActionHandler(activity, 4)(it) }
                )
            }
            2 -> MainActivity.DEFAULT_VALUE.run {
                // Loads more_fragment at once with no ad; index 3 does the same for
                // setting_fragment.
                CommonUtils.openLoadFragment(
                    activity,
                    "more_fragment"
                )
            }
            3 -> MainActivity.DEFAULT_VALUE.run {
                CommonUtils.openLoadFragment(
                    activity,
                    "setting_fragment"
                )
            }
            4 -> MainActivity.DEFAULT_VALUE.run {
                // PremiumActivity opens only while online; offline gets the toast.
                if (activity.chatSettings.value.isConnected()) {
                    activity.startActivity(
                        Intent(
                            activity,
                            PremiumActivity::class.java
                        )
                    )
                } else {
                    CommonUtils.showToast(
                        activity,
                        activity.getString(R.string.premium_messaging_feature)
                    )
                }
            }
            5 -> MainActivity.DEFAULT_VALUE.run {
                // Ad first, then MainActionHandler index 5 opens the Translate From picker through
                // firstActivityLauncher.
                FullScreenAdComponent.showInterstitialCounterAd(
                    activity.adLoader,
                    activity.lifecycle,
                    activity.lifecycleScope,
                    { MainClickAction(activity, 12)() as Activity },
                    "MainActivity",
                    "MainLangBox1InterEnable",
                    onAdDismiss = { MainActionHandler(activity, 5)(it) }
                )
            }
            6 -> MainActivity.DEFAULT_VALUE.run {
                // Ad first, then MainActionHandler index 2 opens the Translate To picker through
                // secondActivityLauncher.
                FullScreenAdComponent.showInterstitialCounterAd(
                    activity.adLoader,
                    activity.lifecycle,
                    activity.lifecycleScope,
                    { MainClickAction(activity, 12)() as Activity },
                    "MainActivity",
                    "MainLangBox2InterEnable",
                    onAdDismiss = { MainActionHandler(activity, 2)(it) }
                )
            }
            7 -> MainActivity.DEFAULT_VALUE.run {
                // Swap source and target languages
                val previousSource: Language = CommonUtils.sourceLang
                // The old source is held first because the source assignment overwrites it. Without that,
                // both languages would end up as the old target.
                CommonUtils.sourceLang = CommonUtils.targetLang
                CommonUtils.targetLang = previousSource
                // Both views are refreshed only after both assignments run, so neither shows a
                // half-swapped pair.
                activity.updateSourceLanguage()
                activity.updateTargetLanguage()
            }
            8 -> MainActivity.DEFAULT_VALUE.run {
                Analytics.logEvent("enter_text_click")
                // Indexes 8 and 9 share the placement key and analytics event and differ only in
                // the MainActionHandler index run on dismiss, 1 versus 6, which make the same
                // translation call.
                FullScreenAdComponent.showInterstitialCounterAd(
                    activity.adLoader,
                    activity.lifecycle,
                    activity.lifecycleScope,
                    { MainClickAction(activity, 12)() as Activity },
                    "MainActivity",
                    "HomeTranslateTabInterEnable",
                    onAdDismiss = { MainActionHandler(activity, 1)(it) }
                )
            }
            9 -> MainActivity.DEFAULT_VALUE.run {
                Analytics.logEvent("enter_text_click")
                FullScreenAdComponent.showInterstitialCounterAd(
                    activity.adLoader,
                    activity.lifecycle,
                    activity.lifecycleScope,
                    { MainClickAction(activity, 12)() as Activity },
                    "MainActivity",
                    "HomeTranslateTabInterEnable",
                    onAdDismiss = { MainActionHandler(activity, 6)(it) }
                )
            }
            10 -> MainActivity.DEFAULT_VALUE.run {
                Analytics.logEvent("enter_text_click")
                Analytics.logEvent("past_click")
                // readText gets MainActionHandler index 3 as its callback, so the clipboard text
                // arrives there as p1 and an empty string produces the toast instead of a
                // translation.
                activity.clipboardHelper.value.readText(MainActionHandler(activity, 3))
            }
            11 -> MainActivity.DEFAULT_VALUE.run {
                Analytics.logEvent("enter_text_click")
                Analytics.logEvent("mic_click")
                // Opens translation directly with HomeEvent.RECORD, with no interstitial ad.
                CommonUtils.openTranslation(
                    activity,
                    HomeEvent.RECORD,
                    CommonUtils.sourceLang,
                    CommonUtils.targetLang
                )
            }
            12 -> MainActivity.DEFAULT_VALUE.run {
                // Returns the activity itself; the ad-helper lambdas cast this to Activity, which
                // succeeds only because this branch returns MainActivity.
                activity
            }
            13 -> MainActivity.DEFAULT_VALUE.run {
                val shimmer: View = activity.binding.adShimmer.root
                // INVISIBLE hides the shimmer placeholder but keeps its layout space, unlike GONE.
                shimmer.visibility = View.INVISIBLE
            }
            14 -> MainActivity.DEFAULT_VALUE.run {
                // Starts AiCharacterActivity without the interstitial that index 1 shows before
                // the same screen.
                val intent = Intent(activity, AiCharacterActivity::class.java)
                activity.startActivity(intent)
            }
            15 -> MainActivity.DEFAULT_VALUE.run {
                // Ad first, then MainActionHandler index 7 loads camera_fragment.
                FullScreenAdComponent.showInterstitialCounterAd(
                    activity.adLoader,
                    activity.lifecycle,
                    activity.lifecycleScope,
                    { MainClickAction(activity, 12)() as Activity },
                    "MainActivity",
                    "HomeCameraTabInterEnable",
                    onAdDismiss = { MainActionHandler(activity, 7)(it) }
                )
            }
            else -> MainActivity.DEFAULT_VALUE.run {
                // Any index not listed, negatives included, shows the conversation ad and then
                // loads conversation_fragment through MainActionHandler index 8.
                FullScreenAdComponent.showInterstitialCounterAd(
                    activity.adLoader,
                    activity.lifecycle,
                    activity.lifecycleScope,
                    { MainClickAction(activity, 12)() as Activity },
                    "MainActivity",
                    "HomeConversationTabInterEnable",
                    onAdDismiss = { MainActionHandler(activity, 8)(it) }
                )
            }
        }
    }
}
