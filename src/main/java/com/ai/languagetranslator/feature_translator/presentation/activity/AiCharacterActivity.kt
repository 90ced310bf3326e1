/*
 * Shows a list of AI characters. It inflates the screen, looks up each required child view in a
 * fixed order, and builds the binding only when every one is present; otherwise it throws, naming
 * the first view that was missing. Once bound, it adds a native ad shimmer and starts a native ad
 * load tied to the lifecycle. It then adjusts the shared toolbar and fills a ContentAdapter from
 * the items built by the lazily created provider. onSetup asks FullScreenAdComponent for an
 * interstitial counter ad and passes dismissal to AiCharacterCallback.
 */
package com.ai.languagetranslator.feature_translator.presentation.activity

import adapter.ContentAdapter
import app.ads.nativead.NativeAdType
import ads.FullScreenAdComponent
import ads.NativeAdPresenter
import android.app.Activity
import android.os.Bundle
import ads.placements.AppAdsPlacements
import org.koin.android.ext.android.inject
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import bindings.ActivityAiCharacterBinding
import app.activity.callbacks.AiCharacterCallback
import app.activity.callbacks.AiCharacterSupplier
import app.activity.callbacks.ClickRouter
import com.ai.languagetranslator.feature_translator.presentation.base.BaseForActivities
import app.main.PermissionHelper
import app.ui.binding.ToolbarBinding
import app.ui.binding.ViewBinder
import app.main2.OptionsProvider
import app.util.ViewUtils

class AiCharacterActivity : BaseForActivities() {
    lateinit var binding: ActivityAiCharacterBinding
    lateinit var adapter: ContentAdapter
    /**
     * NONE mode does no locking, so this lazy value is only valid when first read on one thread,
     * as onCreate does. Its value is cast to OptionsProvider when the list is built.
     */
    private val characterRepository = lazy(LazyThreadSafetyMode.NONE, PermissionHelper(this, 1))
    /**
     * Koin's inject returns a Lazy, so the placements object is not resolved until its value is
     * first read.
     */
    val adsPlacements = inject<AppAdsPlacements>()

    override fun onSetup() {
        // The host activity and the dismissal handler are passed as lambdas, so the ad component
        // calls them only when it needs the host or when the ad closes.
        FullScreenAdComponent.showInterstitialCounterAd(
            adLoader,
            lifecycle,
            lifecycleScope,
            { AiCharacterSupplier(this, 1)() as Activity },
            "AiCharacterActivity",
            "AiCharacterBackInterEnable",
            onAdDismiss = { AiCharacterCallback(this, 2)(it) }
        )
    }

    override fun onCreate(bundle: Bundle?) {
        window.decorView
        super.onCreate(bundle)
        // Inflated without a parent, so the view tree is attached to the window only by
        // setContentView below.
        val view = layoutInflater.inflate(2131558428, null, false)
        // Views are bound one by one; the first missing one is reported below.
        var missingId = 2131361872
        // missingId is set just before each lookup. For example, when the toolbar lookup returns
        // null, missingId still holds the toolbar's id when the throw at the end runs.
        val adLayout = ViewBinder.findChildViewById(2131361872, view) as RelativeLayout?
        if (adLayout != null) {
            missingId = 2131361957
            val toolbarView = ViewBinder.findChildViewById(2131361957, view)
            if (toolbarView != null) {
                // The toolbar view gets its own ToolbarBinding, which the screen binding holds as
                // a single field.
                val toolbar = ToolbarBinding.bind(toolbarView)
                // The inflated root is cast directly, so the layout's top-level view must be a
                // ConstraintLayout or this throws ClassCastException.
                val root = view as ConstraintLayout
                missingId = 2131363143
                val firstRelativeLayout = ViewBinder.findChildViewById(2131363143, view) as RelativeLayout?
                if (firstRelativeLayout != null) {
                    missingId = 2131363144
                    val secondRelativeLayout = ViewBinder.findChildViewById(2131363144, view) as RelativeLayout?
                    if (secondRelativeLayout != null) {
                        missingId = 2131363315
                        val recyclerView = ViewBinder.findChildViewById(2131363315, view) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = 2131363581
                            // This text view must exist for binding to succeed, but it is not kept
                            // in the binding.
                            if (ViewBinder.findChildViewById(2131363581, view) as AppCompatTextView? != null) {
                                binding = ActivityAiCharacterBinding(
                                    root,
                                    adLayout,
                                    toolbar,
                                    firstRelativeLayout,
                                    secondRelativeLayout,
                                    recyclerView,
                                    16
                                )
                                setContentView(root)
                                // The shimmer placeholder is added before loadNativeAd is called,
                                // so the ad container already holds it when the load starts.
                                nativeAdPresenter.addShimmerView(
                                    "AiCharacterPageNativeEnable_Type",
                                    NativeAdType.LARGE_CTA_LARGE,
                                    binding.nativeShimmer as RelativeLayout
                                )
                                // The isNativeShown check and the loaded and failed outcomes are
                                // answered through AiCharacterSupplier and AiCharacterCallback
                                // instances created with this activity.
                                nativeAdPresenter.loadNativeAd(
                                    lifecycle,
                                    "AiCharacterPageNativeEnable",
                                    "MoreFragment",
                                    isNativeShown = { AiCharacterSupplier(this, 0)() as Boolean },
                                    onNativeAdLoaded = { AiCharacterCallback(this, 0)(it) },
                                    onNativeAdFailed = { AiCharacterCallback(this, 1)(it) }
                                )

                                // The settings and AI-translate actions of the shared toolbar are
                                // hidden on this screen, while the title is set and the back arrow
                                // is shown.
                                ViewUtils.hide((binding.toolbar as ToolbarBinding).rlSetting as RelativeLayout)
                                ViewUtils.hide((binding.toolbar as ToolbarBinding).rlAiTrans as RelativeLayout)
                                ((binding.toolbar as ToolbarBinding).tvTitle).text =
                                    getString(2131952431)
                                ((binding.toolbar as ToolbarBinding).ivBack).visibility =
                                    View.VISIBLE

                                val callback = AiCharacterCallback(this, 3)

                                // The click callback is assigned before the adapter is attached
                                // and filled, so no item is bound without it.
                                val contentAdapter = ContentAdapter()
                                contentAdapter.callback = callback
                                adapter = contentAdapter
                                (binding.recyclerView as RecyclerView).adapter = adapter
                                // The items are rebuilt from the provider on every onCreate.
                                // notifyDataSetChanged then redraws the whole list, because the
                                // adapter's list was replaced outright.
                                val list = (characterRepository.value as OptionsProvider).buildItems(this)
                                adapter.list = list
                                adapter.notifyDataSetChanged()

                                ((binding.toolbar as ToolbarBinding).ivBack)
                                    .setOnClickListener(ClickRouter(this, 0))
                                // Returning here skips the throw below, which is reached only when
                                // a required view was absent.
                                return
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its resource name for the exception message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
