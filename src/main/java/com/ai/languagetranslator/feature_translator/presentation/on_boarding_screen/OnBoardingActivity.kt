/*
 * Shows a three-page onboarding pager with a native ad slot, then leaves for the main screen.
 * onCreate binds the views and fills the adapter. It keeps the Back, Skip and Next labels in step
 * with the current page, and starts the home native ad and the app-open ad in the background. Next
 * on the last page and the system back gesture both go through full-screen ads before
 * startMainActivity, while Skip goes there directly. adRequested makes the back-press splash ad
 * run at most once for each activity instance.
 */
package com.ai.languagetranslator.feature_translator.presentation.on_boarding_screen

import ads.FullScreenAdComponent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.presentation.base.BaseForActivities
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import databinding.OnBoardingBinding
import app.extensions.invisible
import extensions.startMainActivity
import app.model.serializers.OnBoardingModal
import app.ads.nativead.NativeAdType
import app.onboarding.OnboardingAdapter
import app.analytics.Analytics
import app.ui.binding.ViewBinder

class OnBoardingActivity : BaseForActivities() {

    lateinit var mBinding: OnBoardingBinding
    /**
     * Built on first use; onCreate gives it its list before the pager or any callback reads
     * lastIndex.
     */
    val pagerAdapter by lazy { OnboardingAdapter(this) }

    /**
     * Never reset, so only the first back press requests the splash ad; later presses do nothing.
     */
    var adRequested = false

    override fun onSetup() {
        requestSplashAd()
    }

    fun requestSplashAd() {
        if (adRequested) return
        adRequested = true
        val onShouldContinueApp = { startMainActivity() }

        // Leaving the screen depends on showSplashAd invoking the last lambda, which then calls
        // startMainActivity.
        FullScreenAdComponent.showSplashAd(
            adLoader,
            lifecycle,
            lifecycleScope,
            { this },
            "OnboardingActivity",
            "OnboardingSplashAdConsume",
            { onShouldContinueApp() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558436, null, false)
        // id is updated before each lookup, so the thrown message names the first child that is
        // missing; the view from the first check is only tested for presence and is not kept.
        var id = 2131361872
        // Binds the required child views, failing with the id of the first one missing
        mBinding = run {
            if ((ViewBinder.findChildViewById(id, view) as RelativeLayout?) != null) {
                id = R.id.dotsIndicator
                val dotsIndicator = ViewBinder.findChildViewById(id, view) as DotsIndicator?
                if (dotsIndicator != null) {
                    id = R.id.nativeLayout
                    val nativeLayout = ViewBinder.findChildViewById(id, view) as RelativeLayout?
                    if (nativeLayout != null) {
                        id = R.id.tvBack
                        val tvBack = ViewBinder.findChildViewById(id, view) as AppCompatTextView?
                        if (tvBack != null) {
                            id = R.id.tvNext
                            val tvNext = ViewBinder.findChildViewById(id, view) as AppCompatTextView?
                            if (tvNext != null) {
                                id = R.id.tvSkip
                                val tvSkip = ViewBinder.findChildViewById(id, view) as AppCompatTextView?
                                if (tvSkip != null) {
                                    id = R.id.vpTutorial
                                    val vpTutorial = ViewBinder.findChildViewById(id, view) as ViewPager2?
                                    if (vpTutorial != null) {
                                        return@run OnBoardingBinding(
                                            view as ConstraintLayout,
                                            dotsIndicator,
                                            nativeLayout,
                                            tvBack,
                                            tvNext,
                                            tvSkip,
                                            vpTutorial,
                                            3
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        setContentView(mBinding.root)
        Analytics.logScreenView(
            "onboarding_screen",
            OnBoardingActivity::class.java.simpleName
        )
        analytics.addShimmerView(
            "OnBoardingNativeEnable_Type",
            NativeAdType.SPLIT_CTA_LARGE,
            mBinding.nativeLayout
        )
        // The order in this list is the order of the pages.
        val onboardingList = listOf(
            OnBoardingModal(
                count = 1,
                image = R.drawable.bg_on_board_1,
                title = getString(R.string.translator_in_many_languages),
                description = getString(R.string.translate_text_between_many_languages)
            ),
            OnBoardingModal(
                count = 2,
                image = R.drawable.bg_on_board_2,
                title = getString(R.string.talk_on_your_voice_translate),
                description = getString(R.string.speak_out_loud_in_many_languages)
            ),
            OnBoardingModal(
                count = 3,
                image = R.drawable.bg_on_board_3,
                title = getString(R.string.multiple_languages_one_conversation),
                description = getString(R.string.auto_detect_multiple_language)
            )
        )

        pagerAdapter.onboardingList = onboardingList
        mBinding.vpTutorial.apply {
            adapter = pagerAdapter
            isUserInputEnabled = true
            // With three pages, a limit of 3 keeps every page built once it has been laid out.
            offscreenPageLimit = 3
        }

        mBinding.dotsIndicator.attachTo(mBinding.vpTutorial)

        // The starting state fits page 0. Back stays hidden; Skip stays hidden until
        // onPageSelected shows it for any page other than the last.
        mBinding.tvBack.invisible()
        mBinding.tvSkip.visibility = View.INVISIBLE

        mBinding.vpTutorial.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // lastIndex is 2 here. Position 2 shows "Get started" and hides Skip; positions 0
                // and 1 show Next and Skip.
                if (position == pagerAdapter.onboardingList.lastIndex) {
                    mBinding.tvNext.setText(R.string.get_started)
                    mBinding.tvSkip.visibility = View.INVISIBLE
                } else {
                    mBinding.tvNext.setText(R.string.next)
                    mBinding.tvSkip.visibility = View.VISIBLE
                }

                // Back is hidden only on the first page.
                if (position == 0) {
                    mBinding.tvBack.invisible()
                } else {
                    mBinding.tvBack.visibility = View.VISIBLE
                }
            }
        })

        mBinding.tvSkip.setOnClickListener {
            startMainActivity()
        }
        mBinding.tvNext.setOnClickListener {
            // For example, on page 1 Next moves to page 2. On page 2 it shows the counter
            // interstitial and opens the main screen only through onAdDismiss.
            if (mBinding.vpTutorial.currentItem != pagerAdapter.onboardingList.lastIndex) {
                mBinding.vpTutorial.currentItem++
            } else {
                FullScreenAdComponent.showInterstitialCounterAd(adLoader, lifecycle, lifecycleScope, { this },
                    "OnboardingActivity", "OnboardingInterstitial", onAdDismiss = {
                    startMainActivity()
                })
            }
        }
        mBinding.tvBack.setOnClickListener {
            // Keeps currentItem from going below 0.
            if (mBinding.vpTutorial.currentItem != 0) {
                mBinding.vpTutorial.currentItem--
            }
        }
        // Asks for the home-screen native ad ahead of time and starts the app-open ad, both
        // through themeManager, while onboarding is still showing.
        themeManager.apply {
            preloadNativeAd("NATIVE_HOME", "MainPageNativeEnable")
            startAppOpenAd()
        }
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
