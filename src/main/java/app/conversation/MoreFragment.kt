/*
 * A menu screen that shows a native ad and routes every feature tile and toolbar button to a
 * MoreClickHandler built with a distinct number. The binding is created in onCreateView and used
 * from onViewCreated onward. When the view is destroyed, the window's status bar is restored
 * through configureWindow. initViews closes the hosting activity instead of building views.
 */
package app.conversation

import nativeads.AppNativeAd
import com.ai.languagetranslator.R
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.ads.nativead.NativeAdType
import app.ads.nativead.NativeAdViewPopulator
import adframe.AdFrameHelper
import app.billing.CommonUtils.setOnClickAction
import app.permission.BaseFragment
import app.ui.binding.MoreFeatureBinding
import app.extensions.show

class MoreFragment : BaseFragment() {
    lateinit var binding: MoreFeatureBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shimmer placeholder and the later ad population read the same preference key, with
        // LARGE_CTA_LARGE as the default, so both use one layout type.
        userRepository.addShimmerView(
            "MoreFeaturePageNative_Type",
            NativeAdType.LARGE_CTA_LARGE, binding.nativeShimmer
        )
        // Loading is tied to the fragment lifecycle. isNativeShown runs MoreClickHandler kind 0
        // and casts its result, so that call must return a Boolean or the cast throws.
        userRepository.loadNativeAd(
            lifecycle,
            "MoreFeaturePageNative",
            "MoreFragment",
            isNativeShown = {
                MoreClickHandler(this@MoreFragment, 0)() as Boolean
            }, onNativeAdLoaded = {
                NativeAdViewPopulator.populateNativeAdView(
                    mContext,
                    binding.nativeShimmer,
                    it as AppNativeAd,
                    binding.nativeLayout,
                    preferenceStore.getNativeAdType(
                        "MoreFeaturePageNative_Type",
                        NativeAdType.LARGE_CTA_LARGE
                    )
                )
            }, onNativeAdFailed = {
                AdFrameHelper.hide(binding.adFrame)
            })
        binding.toolbar.ivBack.show()
        binding.toolbar.rlSetting.show()


        binding.toolbar.tvTitle.setText(getString(R.string.featured))

        // Each click creates a new MoreClickHandler, so no state carries over between clicks.
        binding.toolbar.ivBack.setOnClickAction { MoreClickHandler(this@MoreFragment, 6)() }
        binding.toolbar.rlSetting.setOnClickAction { MoreClickHandler(this@MoreFragment, 7)() }
        binding.toolbar.rlAiTrans.setOnClickAction { MoreClickHandler(this@MoreFragment, 9)() }
        binding.rlSearch.setOnClickAction { MoreClickHandler(this@MoreFragment, 8)() }
        binding.clFileTranslation.setOnClickAction { MoreClickHandler(this@MoreFragment, 10)() }
        binding.rlSearchWord.setOnClickAction { MoreClickHandler(this@MoreFragment, 11)() }
        binding.clPhrasesTranslations.setOnClickAction { MoreClickHandler(this@MoreFragment, 12)() }
        binding.clWordGame.setOnClickAction { MoreClickHandler(this@MoreFragment, 1)() }

        // Handle coming soon click
        binding.layoutComingSoon.setOnClickAction {
        }
    }

    /**
     * Android only applies statusBarColor when FLAG_TRANSLUCENT_STATUS is cleared and
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, which is why both flag calls come before the
     * colour.
     */
    fun configureWindow() {
        binding.layoutComingSoon.visibility = View.GONE

        mContext.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        mContext.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        mContext.window.statusBarColor = ContextCompat.getColor(mContext, R.color.screen_background)
    }

    /**
     * Finishes the host activity through mContext rather than setting up any views.
     */
    override fun initViews() {
        mContext.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is lateinit, so this must run before onViewCreated reads it. The fragment's own
        // layoutInflater is used, and the view is not attached to container.
        binding = MoreFeatureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs after super.onDestroyView, so binding still points at the old views. The host
        // window's status bar is reset to screen_background when this screen's view goes away.
        configureWindow()
    }
}
