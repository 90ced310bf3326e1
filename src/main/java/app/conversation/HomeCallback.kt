/*
 * Turns one callback type into several reactions on the translation fragment. The action number
 * fixed at construction picks a branch, and each branch casts the single argument to the type it
 * expects, so a mismatched argument throws ClassCastException. Branches can render a native ad,
 * hide the ad frame, run or reject a translation, open the language picker for either side, put
 * pasted text into the translator view model, or finish the host activity. They read and write the
 * fragment's binding and the shared source and target languages in CommonUtils.
 */
package app.conversation

import android.content.Intent
import android.widget.Toast
import adframe.AdFrameHelper
import nativeads.AppNativeAd
import app.billing.CommonUtils
import app.ads.nativead.NativeAdType
import app.ads.nativead.NativeAdViewPopulator
import app.main2.TranslationError
import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageTranslateActivity

class HomeCallback(val homeFragment: TranslationFragment, val action: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // The cast checks the argument and smart-casts p1 for the populate call below.
                p1 as AppNativeAd
                NativeAdViewPopulator.populateNativeAdView(
                    homeFragment.mContext,
                    homeFragment.binding.nativeShimmer, p1, homeFragment.binding.nativeLayout,
                    homeFragment.preferenceStore.getNativeAdType(
                        "TranslationPageNativeEnable_Type", NativeAdType.LARGE_CTA_LARGE
                    )
                )
            }

            1 -> {
                // The exception is only checked by the cast. Whatever the failure, the response is
                // to hide the ad frame.
                p1 as Exception
                AdFrameHelper.hide(homeFragment.binding.adFrame)
            }

            2 -> {
                // This branch is passed as the final callback of the translate button's
                // interstitial call. Its Boolean value is not read.
                p1 as Boolean
                // isEmpty tests the raw text, so input made only of spaces passes and is trimmed
                // to an empty string before translate is called.
                if (homeFragment.binding.etInputText.text.isEmpty()) {
                    homeFragment.binding.etInputText.error = "Please Enter text to translate"
                    homeFragment.binding.etInputText.requestFocus()
                } else {
                    CommonUtils.logMessage(
                        "HomeFragment",
                        "InputText: ->" + homeFragment.binding.etInputText.text
                    )
                    CommonUtils.logMessage(
                        "HomeFragment",
                        "SourceLang: ->" + CommonUtils.sourceLang.langSymbol
                    )
                    CommonUtils.logMessage(
                        "HomeFragment",
                        "TargetLang: ->" + CommonUtils.targetLang.langSymbol
                    )
                    // Connectivity is checked first, and only the online path calls translate.
                    if (homeFragment.translationService.isConnected()) {
                        homeFragment.adViewModel.value.translate(
                            homeFragment.binding.etInputText.text.toString().trim(),
                            CommonUtils.sourceLang.langSymbol,
                            CommonUtils.targetLang.langSymbol
                        )
                    } else {
                        Toast.makeText(
                            homeFragment.mContext,
                            homeFragment.mContext
                                .getString(R.string.no_internet_connection),
                            Toast.LENGTH_SHORT
                        ).show()
                        // When offline, observers of the translator state receive a TranslationError
                        // instead of no update at all.
                        homeFragment.adViewModel.value.state.value =
                            TranslationError(
                                "No Internet Connection"
                            )
                    }
                }
            }

            3 -> {
                p1 as Boolean
                val intent = Intent(
                    homeFragment.mContext,
                    LanguageTranslateActivity::class.java
                )
                intent.putExtra("title", "Translate To")
                // The picker gets a title naming the side being chosen and that side's current
                // language symbol under lang.
                intent.putExtra("lang", CommonUtils.targetLang.langSymbol)
                // The translation is cleared before launching. If the launcher is null, the picker
                // never opens but the translation is still gone.
                homeFragment.clearTranslation()
                homeFragment.galleryLauncher?.launch(intent)
            }

            4 -> {
                p1 as Boolean
                val intent = Intent(
                    homeFragment.mContext,
                    LanguageTranslateActivity::class.java
                )
                intent.putExtra("title", "Translate From")
                intent.putExtra("lang", CommonUtils.sourceLang.langSymbol)
                // This is the same flow as action 3, but for the source side through
                // cameraLauncher.
                homeFragment.clearTranslation()
                homeFragment.cameraLauncher?.launch(intent)
            }

            5 -> {
                p1 as String
                // Action 5 receives the text read by the paste button's readText call.
                homeFragment.getTranslatorViewModel()
                    .setText(p1)
            }

            6 -> {
                p1 as Boolean
                homeFragment.mContext.finish()
            }

            else -> {
                // Any other action accepts a nullable String and maps null to an empty string, so
                // setText always gets a non-null value.
                p1 as String?
                homeFragment.getTranslatorViewModel()
                    .setText(p1 ?: "")
            }
        }
    }
}
