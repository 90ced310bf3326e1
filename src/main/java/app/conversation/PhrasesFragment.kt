/*
 * Shows a screen of phrase categories loaded through WordListViewModel. onCreateView builds the
 * binding by hand from child view lookups and throws if any required child is absent.
 * onViewCreated then requests a medium rectangle banner, sets the toolbar title and back button,
 * and starts loading phrases only when the network is available. Results reach the adapter through
 * a collector tied to the view lifecycle. initViews registers an interstitial counter ad for the
 * "PhrasesBackInterEnable" placement.
 */
package app.conversation

import android.app.Activity
import ads.FullScreenAdComponent
import com.bumptech.glide.Glide
import ads.BannerAdLoader
import org.koin.android.ext.android.inject
import adapter.CategoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.p1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.callbacks.ClickRouter
import app.extensions.invisible
import app.extensions.show
import app.main2.loadPhrases
import app.main2.WordListViewModel
import app.permission.BaseFragment
import app.ui.binding.ToolbarBinding
import app.ui.binding.ShimmerBinding
import app.ui.binding.ViewBinder as ViewFinder
import app.billing.CommonUtils
import com.ai.languagetranslator.MyApp
import com.ai.languagetranslator.R
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class PhrasesFragment : BaseFragment() {

    lateinit var mBinding: p1_2

    /**
     * Built on first access without synchronization; the result of ViewModelInitializer is cast,
     * so a different type would throw ClassCastException.
     */
    private val phrasesViewModel: WordListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer(this@PhrasesFragment, GlideModelProvider(this@PhrasesFragment, 1), 15)() as WordListViewModel
    }

    val admobAdsMgr: BannerAdLoader by inject()

    /**
     * The adapter is created once, on first use, with a Glide request manager bound to this
     * fragment's lifecycle.
     */
    val phrasesAdapter: CategoryAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CategoryAdapter(Glide.with(this)) }

    override fun initViews() {
        FullScreenAdComponent.showInterstitialCounterAd(cameraHelper,
            lifecycle = lifecycle,
            lifecycleScope = lifecycleScope,
            adShowActivity = { ShimmerVisibilityAction(this, 1)() as Activity },
            onAdDismiss = { PhrasesCallback(this, 1)(it) },
            adTag = "PhrasesFragment",
            placement = "PhrasesBackInterEnable"
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(2131558717, null, false)
        // missingId is updated before each lookup, so when the nested checks fall through, the
        // exception names the first child that was not found.
        var missingId = 2131361872
        val relativeLayout = ViewFinder.findChildViewById(2131361872, view) as RelativeLayout?
        if (relativeLayout != null) {
            missingId = 2131361957
            val toolbarView = ViewFinder.findChildViewById(2131361957, view)
            if (toolbarView != null) {
                val toolbar = ToolbarBinding.bind(toolbarView)
                missingId = 2131361994
                val shimmerView = ViewFinder.findChildViewById(2131361994, view)
                if (shimmerView != null) {
                    val shimmer = ShimmerBinding(shimmerView as ShimmerFrameLayout)
                    missingId = 2131361995
                    val bannerView = ViewFinder.findChildViewById(2131361995, view) as LinearLayout?
                    if (bannerView != null) {
                        missingId = 2131363246
                        val progress = ViewFinder.findChildViewById(2131363246, view) as ProgressBar?
                        if (progress != null) {
                            missingId = 2131363323
                            val recyclerView = ViewFinder.findChildViewById(2131363323, view) as RecyclerView?
                            if (recyclerView != null) {
                                val root = view as ConstraintLayout
                                // The binding is assigned only when every lookup succeeded;
                                // otherwise the method throws and mBinding stays uninitialized.
                                mBinding = p1_2(root, relativeLayout, toolbar, shimmer, bannerView, progress, recyclerView, 5)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // A required child view is absent from the inflated layout
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the banner into the LinearLayout held in h; success runs ShimmerVisibilityAction
        // kind 0 and failure goes to PhrasesCallback kind 0.
        admobAdsMgr.loadMediumRectangleBanner(
            mContext,
            "PhrasesPageBannerEnable",
            "PhrasesFragment",
            mBinding.h as LinearLayout,
            { ShimmerVisibilityAction(this, 0)() },
            onBannerAdFailed = { PhrasesCallback(this,0)(it) }
        )


        ((mBinding.f as ToolbarBinding).tvTitle).text = mContext.getString(R.string.phrases)
        ((mBinding.f as ToolbarBinding).ivBack).show()
        (mBinding.i as ProgressBar).show()

        // The progress bar, shown just above, stays visible until results arrive or the device is
        // found to be offline.
        if (speechRecognizer.isNetworkAvailable()) {
            phrasesViewModel.viewModelScope.launch {
                phrasesViewModel.loadPhrases()
            }
        } else {
            (mBinding.i as ProgressBar).invisible()
            // When offline, the host activity is finished, and the toast uses the application
            // instance rather than the finishing activity.
            mContext.finish()
            MyApp.instance?.let { CommonUtils.showToast(it, "No Internet Connection") }
        }

        (mBinding.j as RecyclerView).apply {
            // A grid with a span count of 1 lays the categories out as a single column.
            layoutManager = GridLayoutManager(mContext, 1)
            adapter = phrasesAdapter
        }
        // Item clicks go to PhrasesCallback kind 2, set after the adapter is attached to the
        // RecyclerView.
        phrasesAdapter.onItemClick = PhrasesCallback(this, 2)

        // Collection stops when the fragment's view is destroyed. collectLatest cancels an
        // unfinished handler when a newer result arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            phrasesViewModel.results.collectLatest(PhrasesStateCollector(this@PhrasesFragment))
        }

        ((mBinding.f as ToolbarBinding).ivBack).setOnClickListener(ClickRouter(this, 7))
    }

}
