package app.conversation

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

/**
 * Feature menu screen: each tile opens its own activity, and a native ad sits above the tiles.
 */
class MoreFragment : BaseFragment() {
    lateinit var mBinding: MoreFeatureBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shimmer is registered under the same "_Type" key that the load callback reads back.
        // That keeps the placeholder and the rendered ad on one layout, defaulting to
        // LARGE_CTA_LARGE.
        userRepository.addShimmerView(
            "MoreFeaturePageNative_Type",
            NativeAdType.LARGE_CTA_LARGE, mBinding.nativeShimmer
        )
        // The load is bound to the fragment lifecycle. If it fails, the whole ad frame is hidden
        // rather than leaving the shimmer showing.
        userRepository.loadNativeAd(
            lifecycle,
            "MoreFeaturePageNative",
            "MoreFragment",
            openLanguageScreen = {

            }, loadNativeAdCallback = {
                NativeAdViewPopulator.populateNativeAdView(
                    mContext,
                    mBinding.nativeShimmer,
                    it,
                    mBinding.nativeLayout,
                    preferenceStore.getAdType(
                        "MoreFeaturePageNative_Type",
                        NativeAdType.LARGE_CTA_LARGE
                    )
                )
            }, failedCallback = {
                AdFrameHelper.hide(mBinding.adFrame)
            })
        mBinding.toolbar.ivBack.show()
        mBinding.toolbar.rlSetting.show()


        mBinding.toolbar.title.setText(getString(R.string.featured))

        mBinding.toolbar.ivBack.setOnClickAction {
            mContext.onBackPressedDispatcher.onBackPressed()

        }

        mBinding.toolbar.rlSetting.setOnClickAction {
            startActivity(Intent(requireContext(), SettingsScreen::class.java))
        }

        mBinding.toolbar.rlAiTrans.setOnClickAction {
            startActivity(Intent(requireContext(), AiTranslationActivity::class.java))
        }
        mBinding.rlSearch.setOnClickAction {
            startActivity(Intent(requireContext(), ExternalDrawerScreen::class.java))
        }

        mBinding.clFileTranslation.setOnClickAction {
            startActivity(Intent(requireContext(), FileTranslationActivity::class.java))
        }

        mBinding.rlSearchWord.setOnClickAction {
            startActivity(Intent(requireContext(), WordSearchActivity::class.java))
        }

        mBinding.clPhrasesTranslations.setOnClickAction {
            startActivity(Intent(requireContext(), PhrasesActivity::class.java))
        }

        // Handle word game click


        mBinding.clWordGame.setOnClickAction {
            startActivity(
                Intent(
                    requireContext(),
                    WordGameActivity::class.java
                )
            )
        }

        // Handle coming soon click
        mBinding.layoutComingSoon.setOnClickAction {
        }
    }

    fun configureWindow() {
        mBinding.layoutComingSoon.visibility = View.GONE

        // Clearing translucent status and drawing system bar backgrounds is needed for
        // statusBarColor to take effect.
        mContext.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        mContext.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        mContext.window.statusBarColor = ContextCompat.getColor(mContext, R.color.screen_background)
    }

    override fun initViews() {
        mContext.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // mBinding is lateinit, so this must run before onViewCreated reads it. The fragment's own
        // layoutInflater is used, and the view is not attached to container.
        mBinding = MoreFeatureBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs after super.onDestroyView, so mBinding still points at the old views. The host
        // window's status bar is reset to screen_background when this screen's view goes away.
        configureWindow()
    }
}
