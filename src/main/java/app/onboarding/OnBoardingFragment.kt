/*
 * Shows one onboarding page whose image and texts depend on the "pos" argument. It also asks the
 * user repository to load a native ad into the page. Views are bound by hand in `onCreateView`;
 * `onViewCreated` registers the shimmer placeholder and starts the ad load, routing success and
 * failure to NativeAdCallbacks.
 */
package app.onboarding

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.callbacks.BranchingAction
import app.ads.nativead.NativeAdType
import app.permission.BaseFragment
import app.text.MessageFormatter
import app.ui.binding.ViewBinder

class OnBoardingFragment : BaseFragment() {

    /**
     * Set only by `onCreateView`; any access before it succeeds throws.
     */
    lateinit var binding: OnBoardingBinding
    /**
     * Page index from the "pos" argument, or 0 when the arguments or the key are absent.
     */
    var position = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root's layout params come only from the layout itself.
        val view = layoutInflater.inflate(2131558714, null, false)
        // Binds the views by hand; the id of the first missing view is reported.
        var missingId = 2131361872
        val adFrame = ViewBinder.findChildViewById(2131361872, view) as RelativeLayout?
        if (adFrame != null) {
            missingId = 2131362780
            val illustration = ViewBinder.findChildViewById(2131362780, view) as AppCompatImageView?
            if (illustration != null) {
                missingId = 2131363143
                val nativeLayout = ViewBinder.findChildViewById(2131363143, view) as RelativeLayout?
                if (nativeLayout != null) {
                    missingId = 2131363144
                    val nativeShimmer = ViewBinder.findChildViewById(2131363144, view) as RelativeLayout?
                    if (nativeShimmer != null) {
                        missingId = 2131363523
                        val description = ViewBinder.findChildViewById(2131363523, view) as AppCompatTextView?
                        if (description != null) {
                            missingId = 2131363595
                            val title = ViewBinder.findChildViewById(2131363595, view) as AppCompatTextView?
                            if (title != null) {
                                // The inflated root must be a ConstraintLayout, or this cast
                                // throws.
                                val root = view as ConstraintLayout
                                binding = OnBoardingBinding(
                                    root, adFrame, illustration, nativeLayout, nativeShimmer,
                                    description, title, 4
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the exception carries the resource name for
        // `missingId`.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        position = arguments?.getInt("pos") ?: 0

        // The shimmer uses the same type key and default as the ad view, so the placeholder
        // matches the ad that replaces it.
        userRepository.addShimmerView(
            "OnBoardingNativeEnable_Type",
            NativeAdType.SPLIT_CTA_LARGE,
            binding.nativeShimmer
        )
        // The placement is built from `position + 1`, so page 0 passes 1 to `formatPlacement`.
        // Each callback builds a new handler per call: BranchingAction kind 5 supplies the
        // Boolean, and NativeAdCallbacks kinds 0 and 1 handle the loaded ad and the failure.
        userRepository.loadNativeAd(
            lifecycle,
            MessageFormatter.formatPlacement(
                position + 1,
                "OnBoardingNativeEnable"
            ),
            "onBoardingActivity",
            "NATIVE_ONBOARDING_BOTTOM",
            { BranchingAction(this, 5)() as Boolean },
            { NativeAdCallbacks(this, 0)(it) },
            { NativeAdCallbacks(this, 1)(it) }
        )

        // Positions 0 and 1 have their own content; every other position, such as 2 or 5, gets the
        // third set.
        when (position) {
            0 -> {
                binding.illustration.setImageResource(2131231519)
                binding.title.text = getString(2131951801)
                binding.description.text = getString(2131951798)
            }

            1 -> {
                binding.illustration.setImageResource(2131231520)
                binding.title.text = getString(2131951802)
                binding.description.text = getString(2131951799)
            }

            else -> {
                binding.illustration.setImageResource(2131231521)
                binding.title.text = getString(2131951803)
                binding.description.text = getString(2131951800)
            }
        }
    }

    /**
     * Only logs.
     */
    override fun initViews() {
        Log.d("OnBoardingFragment", "handlerBackPress: onBoarding fragment")
    }
}
