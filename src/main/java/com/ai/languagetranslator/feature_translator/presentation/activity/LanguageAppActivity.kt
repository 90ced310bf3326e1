/*
 * Builds the language-picker screen. It inflates a layout, looks up each required child view and
 * aborts if any is absent, then wraps those views in LanguageAppBinding and shows it. Next it logs
 * the screen view, reads an onboarding count from Firebase Remote Config, starts a native ad load
 * behind a shimmer placeholder, fills the list from CommonUtils.getLanguages, and wires the
 * search, back and selection controls. The fromSplash flag comes from the launching intent before
 * the ad load, and it decides the ad group, whether the back arrow or the selected control is
 * visible, and whether onSetup closes the screen.
 */
package com.ai.languagetranslator.feature_translator.presentation.activity

import adapter.LanguageAdapter
import app.ads.nativead.NativeAdType
import app.analytics.Analytics
import android.os.Bundle
import ads.placements.AppAdsPlacements
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import org.koin.android.ext.android.inject
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ViewBinder as ViewFinder
import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.presentation.base.BaseForActivities
import app.ui.binding.LanguageAppBinding
import app.main.PermissionHelper
import app.activity.callbacks.ClickRouter
import app.activity.callbacks.LanguageActivityAction
import app.activity.callbacks.NativeAdCallback
import app.activity.callbacks.TextChangeWatcher
import runnables.SubmitListCallback
import app.ui.binding.ToolbarBinding
import app.billing.CommonUtils
import app.extensions.hide
import app.extensions.show

class LanguageAppActivity : BaseForActivities() {

    /**
     * The adapter is built on the first read of `adapter` by the initializer object passed to
     * lazy. SYNCHRONIZED means concurrent first reads still build it only once. The getter casts
     * the result, so the initializer must yield a LanguageAdapter.
     */
    private val adapterLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, PermissionHelper(this, 2))
    lateinit var binding: LanguageAppBinding
    var loaded = false
    var resumed = false
    var shown = false
    var fromSplash = false
    val adapter: LanguageAdapter get() = adapterLazy.value as LanguageAdapter
    /**
     * Starts at 2 and is replaced in onCreate by the remote "OnBoardingSessionValue". A Long
     * outside Int range would wrap on toInt.
     */
    var onBoardingSession = 2
    /**
     * Koin's inject returns a Lazy, so AppAdsPlacements is resolved only when its value is read.
     */
    val appAdsPlacements = inject<AppAdsPlacements>()

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView
        super.onCreate(savedInstanceState)

        val root = layoutInflater.inflate(R.layout.activity_language_app, null, false)

        // A missing required view aborts with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Each lookup casts to the expected view type and falls back to missingView on null. A
        // layout lacking any of these children therefore fails inside onCreate. Some results are
        // only checked and never stored.
        val adLayout = ViewFinder.findChildView(2131361872, root) as RelativeLayout? ?: missingView(2131361872)
        val toolbarView = ViewFinder.findChildView(2131361957, root) ?: missingView(2131361957)
        val toolbarBinding = ToolbarBinding.bind(toolbarView)
        ViewFinder.findChildView(2131362113, root) as CardView? ?: missingView(2131362113)
        val rootLayout = root as ConstraintLayout
        val ivSearch = ViewFinder.findChildView(2131362765, root) as ImageView? ?: missingView(2131362765)
        ViewFinder.findChildView(2131362855, root) as LinearLayout? ?: missingView(2131362855)
        val actionLayout = ViewFinder.findChildView(2131363143, root) as RelativeLayout? ?: missingView(2131363143)
        val shimmerLayout = ViewFinder.findChildView(2131363144, root) as RelativeLayout? ?: missingView(2131363144)
        val recycler = ViewFinder.findChildView(2131363321, root) as RecyclerView? ?: missingView(2131363321)
        ViewFinder.findChildView(2131363342, root) as ImageView? ?: missingView(2131363342)
        val searchText = ViewFinder.findChildView(2131363580, root) as AppCompatEditText? ?: missingView(2131363580)
        binding = LanguageAppBinding(
            rootLayout, adLayout, toolbarBinding, searchText, ivSearch, actionLayout, shimmerLayout, recycler
        )

        // Hidden before the content is set. It is made visible again below only when the screen
        // was not opened from the splash flow.
        binding.toolbar.rlSelected.visibility = View.INVISIBLE
        setContentView(binding.root)

        Analytics.logScreenView("language_screen", "LanguageAppActivity")
        Analytics.logEvent("language_screen")

        // Reads the "firebase" Remote Config namespace, so the value is whatever is active at the
        // moment onCreate runs.
        onBoardingSession = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase")
            .getLong("OnBoardingSessionValue").toInt()

        // Without the extra, fromSplash stays false. This must run before the ad load and the
        // toolbar checks that read it.
        if (intent.hasExtra("splash_to_language")) {
            fromSplash = intent.getBooleanExtra("splash_to_language", false)
        }

        // Two placeholders are registered under different keys, and both use the same
        // nativeShimmer layout.
        nativeAdPresenter.addShimmerView("LanguagePageNativeEnable_Type", NativeAdType.LARGE_CTA_LARGE, binding.nativeShimmer)
        nativeAdPresenter.addShimmerView("LanguagePageNativeUpdateEnable_Type", NativeAdType.LARGE_CTA_LARGE, binding.nativeShimmer)

        // The ad group follows the entry path: fromSplash true gives "NATIVE_LANGUAGE", otherwise
        // "NATIVE_COMMON". The load is tied to this activity's lifecycle.
        nativeAdPresenter.loadNativeAd(
            lifecycle,
            placement = "LanguagePageNativeEnable",
            adTag = "LanguageAppActivity",
            adGroupType = if (fromSplash) "NATIVE_LANGUAGE" else "NATIVE_COMMON",
            isNativeShown = { LanguageActivityAction(this, 0)() as Boolean },
            onNativeAdLoaded = { NativeAdCallback(this, 0)(it) },
            onNativeAdFailed = { NativeAdCallback(this, 1)(it) }
        )

        // The listener is attached before the adapter is given to the RecyclerView.
        adapter.listener = NativeAdCallback(this, 2)

        binding.toolbar.tvTitle.text = getString(R.string.languages_screen)

        if (!fromSplash) binding.toolbar.rlSelected.visibility = View.VISIBLE

        binding.rvLanguages.adapter = adapter
        binding.rvLanguages.layoutManager = LinearLayoutManager(activityContext)

        // Each language is copied, so the adapter holds its own instances rather than the ones
        // CommonUtils returned. The submit callback receives the same copied list. If loading
        // throws, the list simply stays unfilled.
        try {
            val updatedList = CommonUtils.getLanguages().map { it.copy() }
            adapter.submitList(updatedList, SubmitListCallback(15, this, updatedList))
        } catch (ex: Exception) {
        }

        val backArrow = binding.toolbar.ivBack
        // The back arrow appears only in the splash flow, which is the opposite of the selected
        // control set above.
        if (fromSplash) {
            backArrow.show()
        } else {
            backArrow.hide()
        }
        CommonUtils.setOnClickAction(backArrow) { LanguageActivityAction(this, 5)() }

        binding.etSearch.addTextChangedListener(
            TextChangeWatcher(this, 0)
        )

        binding.rlSearchAction.setOnClickListener(ClickRouter(this, 2))
        CommonUtils.setOnClickAction(binding.toolbar.rlSelected) { LanguageActivityAction(this, 1)() }
    }

    /**
     * Closes the screen unless it was opened from the splash flow; in that case it stays open.
     */
    override fun onSetup() {
        if (!fromSplash) {
            finish()
        }
    }
}
