/*
 * Fragment that inflates its own layout, binds five required child views into an
 * ActivityAiCharacterBinding, and then in onViewCreated registers a shimmer placeholder, requests
 * a native ad through userRepository, hides the toolbar's back icon and shows the "FullScreenData"
 * argument as its title. onCreateView has to run before onViewCreated, because binding is lateinit
 * and only set there. The initViews hook from BaseFragment finishes the host activity.
 */
package app.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.callbacks.ClickRouter
import app.activity.callbacks.FragmentCallback
import app.ads.nativead.NativeAdType
import app.permission.BaseFragment
import bindings.ActivityAiCharacterBinding
import app.ui.binding.ToolbarBinding
import app.ui.binding.ViewBinder
import app.utils.ViewUtils

class FullScreenFragment : BaseFragment() {
    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAiCharacterBinding

    override fun initViews() {
        mContext.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's
        // root and the fragment machinery attaches it to the container.
        val view = layoutInflater.inflate(2131558707, null, false)
        // id of the view that is looked up; reported if it is missing
        var missingId = 2131361872
        // Each lookup updates missingId first, so the error at the end names whichever required
        // child was missing first.
        val adFrame = ViewBinder.findChildViewById(2131361872, view) as RelativeLayout?
        if (adFrame != null) {
            missingId = 2131363143
            val nativeLayout = ViewBinder.findChildViewById(2131363143, view) as RelativeLayout?
            if (nativeLayout != null) {
                missingId = 2131363144
                val nativeShimmer = ViewBinder.findChildViewById(2131363144, view) as RelativeLayout?
                if (nativeShimmer != null) {
                    missingId = 2131363290
                    val toolbarView = ViewBinder.findChildViewById(2131363290, view)
                    if (toolbarView != null) {
                        // The toolbar child is bound as its own ToolbarBinding; its ivBack view is
                        // used in onViewCreated.
                        val toolbar = ToolbarBinding.bind(toolbarView)
                        missingId = 2131363593
                        val titleText = ViewBinder.findChildViewById(2131363593, view) as AppCompatTextView?
                        if (titleText != null) {
                            val root = view as ConstraintLayout
                            binding = ActivityAiCharacterBinding(root, adFrame, nativeLayout, nativeShimmer, toolbar, titleText, 18)
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shimmer view is registered under its type key, and the three callback objects passed
        // to loadNativeAd all carry this fragment with different type codes.
        userRepository.addShimmerView(
            "FullScreenTransPageNativeEnable_Type", NativeAdType.SPLIT_CTA_SMALL,
            binding.nativeShimmer as RelativeLayout
        )
        userRepository.loadNativeAd(
            lifecycle, "FullScreenTransPageNativeEnable", "FullScreenFragment", "NATIVE_COMMON", FragmentCallback(this, 1),
            NativeAdCallback(this, 0), NativeAdCallback(this, 1)
        )
        ViewUtils.hide((binding.toolbar as ToolbarBinding).ivBack)
        val arguments = arguments
        // Without arguments the title keeps the layout's text; a Bundle lacking the key returns
        // null from getString.
        if (arguments != null) {
            val fullScreenData = arguments.getString("FullScreenData")
            (binding.titleText as AppCompatTextView).setText(fullScreenData)
        }
        ((binding.toolbar as ToolbarBinding).ivBack).setOnClickListener(ClickRouter(this, 4))
    }
}
