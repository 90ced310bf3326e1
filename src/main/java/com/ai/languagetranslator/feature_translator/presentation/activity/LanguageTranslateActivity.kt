/*
 * Shows a language list used to pick a translation source or target, using the same view-lookup
 * and binding pattern as the picker screen but with its own layout. The intent extras "lang" and
 * "title" set the toolbar title, choose which selection handler the adapter calls, and mark the
 * pre-selected language symbol, which defaults to "en". It also loads a native ad behind a shimmer
 * placeholder and wires search and back controls. onSetup always closes the screen.
 */
package com.ai.languagetranslator.feature_translator.presentation.activity

import adapter.LanguageAdapter2
import app.ads.nativead.NativeAdType
import android.os.Bundle
import android.util.Log
import ads.placements.AppAdsPlacements
import org.koin.android.ext.android.inject
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ViewBinder as ViewFinder
import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.presentation.base.BaseForActivities
import app.ui.binding.LanguageAppBinding
import app.runner.TaskDispatcher
import app.main.PermissionHelper
import app.activity.callbacks.ClickRouter
import app.activity.callbacks.LanguageSelectHandler
import app.activity.callbacks.LanguageTranslateLambda
import app.activity.callbacks.TextChangeWatcher
import app.activity.callbacks.TranslateResultHandler
import app.ui.binding.ToolbarBinding
import app.billing.CommonUtils
import app.extensions.hide

class LanguageTranslateActivity : BaseForActivities() {

    companion object {
        /** Read by the Java lambdas before they touch the activity. */
        @JvmField var classInit = 0
    }

    /**
     * Built once on first read of `adapter` under a lock; the getter casts the result to
     * LanguageAdapter2.
     */
    private val adapterLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, PermissionHelper(this, 3))
    lateinit var binding: LanguageAppBinding
    val adsPlacementsLazy = inject<AppAdsPlacements>()
    val adapter: LanguageAdapter2 get() = adapterLazy.value as LanguageAdapter2

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView
        super.onCreate(savedInstanceState)

        val root = layoutInflater.inflate(R.layout.activity_language_translate, null, false)

        // A missing required view aborts with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The lookup order and fail-fast rule match LanguageAppActivity. Here the search field has
        // its own ID, and all other required IDs are the same.
        val adLayout = ViewFinder.findChildView(2131361872, root) as RelativeLayout? ?: missingView(2131361872)
        val toolbarView = ViewFinder.findChildView(2131361957, root) ?: missingView(2131361957)
        val toolbarBinding = ToolbarBinding.bind(toolbarView)
        ViewFinder.findChildView(2131362113, root) as CardView? ?: missingView(2131362113)
        val searchText = ViewFinder.findChildView(2131362294, root) as AppCompatEditText? ?: missingView(2131362294)
        val ivSearch = ViewFinder.findChildView(2131362765, root) as ImageView? ?: missingView(2131362765)
        ViewFinder.findChildView(2131362855, root) as LinearLayout? ?: missingView(2131362855)
        val rootLayout = root as ConstraintLayout
        val actionLayout = ViewFinder.findChildView(2131363143, root) as RelativeLayout? ?: missingView(2131363143)
        val shimmerLayout = ViewFinder.findChildView(2131363144, root) as RelativeLayout? ?: missingView(2131363144)
        val recycler = ViewFinder.findChildView(2131363321, root) as RecyclerView? ?: missingView(2131363321)
        ViewFinder.findChildView(2131363342, root) as ImageView? ?: missingView(2131363342)
        binding = LanguageAppBinding(
            rootLayout, adLayout, toolbarBinding, searchText, ivSearch, actionLayout, shimmerLayout, recycler
        )

        setContentView(binding.root)

        // Only one shimmer key is registered on this screen.
        nativeAdPresenter.addShimmerView(
            "LanguageTranslatePageNativeEnable_Type",
            NativeAdType.LARGE_CTA_LARGE,
            binding.nativeShimmer
        )

        // adGroupType is not passed here, so the presenter's default value for it applies.
        nativeAdPresenter.loadNativeAd(
            lifecycle,
            placement = "LanguageTranslatePageNativeEnable",
            adTag = "LanguageTranslateActivity",
            isNativeShown = { LanguageTranslateLambda(this, 0).invoke() as Boolean },
            onNativeAdLoaded = { TranslateResultHandler(this, 0)(it) },
            onNativeAdFailed = { TranslateResultHandler(this, 1)(it) }
        )

        val backArrow = binding.toolbar.ivBack
        backArrow.hide()

        // Either extra may be missing and come back null.
        val langFrom = intent.getStringExtra("lang")
        val title = intent.getStringExtra("title")

        Log.d("cvv", "lang-symbol: $langFrom")

        // Only the exact title "Translate From" selects handler 0; any other non-null title
        // selects handler 1. When the title is null, the toolbar text and the selection handler
        // are both left unset.
        if (title != null) {
            binding.toolbar.tvTitle.text = title
            if (title == "Translate From") {
                adapter.onLanguageSelected = LanguageSelectHandler(this, 0)
            } else {
                adapter.onLanguageSelected = LanguageSelectHandler(this, 1)
            }
        }

        binding.rvLanguages.adapter = adapter

        try {
            val updatedList = CommonUtils.getLocaleLanguages().map { it.copy() }

            // The selection is set before the list is submitted, so rows are bound with it. For
            // example, with no "lang" extra the "en" row is marked. notifyDataSetChanged redraws
            // any rows already present.
            adapter.selectedSymbol = langFrom ?: "en"
            adapter.notifyDataSetChanged()

            // TaskDispatcher receives the copied list, the activity and the possibly null
            // langFrom.
            adapter.submitList(updatedList, TaskDispatcher(updatedList, this, langFrom, 3))

        } catch (ex: Exception) {
        }

        CommonUtils.setOnClickAction(backArrow) { LanguageTranslateLambda(this, 1)() }

        binding.etSearch.addTextChangedListener(
            TextChangeWatcher(this, 1)
        )

        binding.rlSearchAction.setOnClickListener(ClickRouter(this, 3))
    }

    /**
     * Runs unconditionally, so setup always closes this screen.
     */
    override fun onSetup() {
        finish()
    }
}
