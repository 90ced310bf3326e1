/*
 * Runs one of eleven main-screen actions chosen by the index fixed at construction. The single
 * argument p1 means something different per index: a native ad for 0, clipboard text for 3, an
 * Exception for 9 and the fallback branch, and it is not read elsewhere. The actions fill or hide
 * ad frames, start a translation through CommonUtils with the shared language pair, open a
 * language picker or activity, or load a fragment. Every index returns Unit.
 */
package app.main

import app.ads.nativead.NativeAdViewPopulator
import app.ads.nativead.NativeAdType
import app.billing.CommonUtils
import app.serializers.HomeEvent
import nativeads.AppNativeAd
import app.ads.frame.AdFrameHelper
import android.content.Intent
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.AiCharacterActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageTranslateActivity

/**
 * Callbacks of the main screen (ad results, clipboard text, ad failures); [index] selects the action.
 */
class MainActionHandler(
    private val activity: MainActivity,
    private val index: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (index) {
            0 -> MainActivity.DEFAULT_VALUE.run {
                // The cast throws ClassCastException unless the caller passes an AppNativeAd; the
                // layout type comes from the placements setting, with LARGE_CTA_LARGE passed as
                // the default.
                val appNativeAd = p1 as AppNativeAd
                NativeAdViewPopulator.populateNativeAdView(
                    activity,
                    activity.binding.nativeShimmer,
                    appNativeAd,
                    activity.binding.nativeLayout,
                    activity.appAdsPlacements.value.getNativeAdType(
                        "MainPageNativeEnable_Type",
                        NativeAdType.LARGE_CTA_LARGE
                    )
                )
            }
            1 -> MainActivity.DEFAULT_VALUE.run {
                CommonUtils.openTranslation(
                    activity,
                    HomeEvent.CLICK,
                    CommonUtils.sourceLang,
                    CommonUtils.targetLang
                )
            }
            2 -> MainActivity.DEFAULT_VALUE.run {
                // Opens the language list for the target side; the result comes back through
                // secondActivityLauncher, and the ?. skips the launch entirely when that launcher
                // is null.
                val intent = Intent(activity, LanguageTranslateActivity::class.java)
                intent.putExtra("title", "Translate To")
                intent.putExtra("lang", CommonUtils.targetLang.langSymbol)
                activity.secondActivityLauncher?.launch(intent)
            }
            3 -> MainActivity.DEFAULT_VALUE.run {
                (p1 as String).let {
                    if (it.isNotEmpty())
                        CommonUtils.openTranslation(
                            activity,
                            HomeEvent.PASTE,
                            CommonUtils.sourceLang,
                            CommonUtils.targetLang
                        )
                    else CommonUtils.showToast(activity, "No copied text exist")
                }
            }
            4 -> MainActivity.DEFAULT_VALUE.run {
                val intent = Intent(activity, AiCharacterActivity::class.java)
                activity.startActivity(intent)
            }
            5 -> MainActivity.DEFAULT_VALUE.run {
                // Mirror of index 2 for the source side, using firstActivityLauncher and the
                // source language symbol.
                val intent = Intent(activity, LanguageTranslateActivity::class.java)
                intent.putExtra("title", "Translate From")
                intent.putExtra("lang", CommonUtils.sourceLang.langSymbol)
                activity.firstActivityLauncher?.launch(intent)
            }
            6 -> MainActivity.DEFAULT_VALUE.run {
                // Same call as index 1; MainClickAction reaches index 1 from its index 8 and this
                // one from its index 9.
                CommonUtils.openTranslation(
                    activity,
                    HomeEvent.CLICK,
                    CommonUtils.sourceLang,
                    CommonUtils.targetLang
                )
            }
            7 -> MainActivity.DEFAULT_VALUE.run {
                CommonUtils.openLoadFragment(activity, "camera_fragment")
            }
            8 -> MainActivity.DEFAULT_VALUE.run {
                CommonUtils.openLoadFragment(
                    activity,
                    "conversation_fragment"
                )
            }
            9 -> MainActivity.DEFAULT_VALUE.run {
                // Index 9 and the fallback branch only cast p1, so a non-Exception argument throws
                // ClassCastException; index 9 hides the native ad frame, the fallback hides the
                // banner frame.
                p1 as Exception
                AdFrameHelper.hide(
                    activity.binding.adFrameNative,
                )
            }
            else -> MainActivity.DEFAULT_VALUE.run {
                p1 as Exception
                AdFrameHelper.hide(
                    activity.binding.adFrameBanner,
                )
            }
        }
        return Unit
    }
}
