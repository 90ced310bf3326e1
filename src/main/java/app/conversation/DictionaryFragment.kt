/*
 * Inflates the layout, checks each required child view and stores them in mBinding, which
 * onViewCreated then reads to attach ads, listeners and three view-lifetime coroutines, so
 * onCreateView must succeed first. Three view models come lazily from ViewModelInitializer with
 * indices 0, 1 and 2 and are cached after first access. startRecording drives pageViewModel, and
 * initViews starts an interstitial ad flow on the fragment lifecycle.
 */
package app.conversation

import ads.FullScreenAdComponent
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import adapter.ContentAdapter
import app.ads.nativead.NativeAdType
import app.codec.handler.MultiCallback
import app.main2.SpeechViewModel
import app.main2.SpeechViewModel2
import app.main2.WordSearchViewModel
import app.permission.BaseRecordAudioPermissionFragment
import binding.DictionaryBinding
import kotlinx.coroutines.launch
import app.ui.binding.ToolbarBinding
import app.extensions.show
import app.ui.binding.ViewBinder as ViewFinder
import app.activity.callbacks.TextChangeWatcher

class DictionaryFragment : BaseRecordAudioPermissionFragment() {

    /**
     * Assigned only in onCreateView once every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DictionaryBinding
    var dictionaryAdapter: ContentAdapter? = null

    /**
     * Registered in a property initializer, so it happens during construction, before the fragment
     * is created, as the Activity Result API requires; results go to MultiCallback with selector
     * 18.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { MultiCallback(this, 18).onActivityResult(it) }

    /**
     * NONE skips locking, so read these on one thread. The cast compiles because
     * ViewModelInitializer implements () -> Any?; a declared type that disagrees with the index
     * fails only at first read. Index 0 yields WordSearchViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    val wordViewModel: WordSearchViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerGetter(this, 0), 0) as () -> WordSearchViewModel)
    /**
     * Index 1 yields SpeechViewModel2 and index 2 below yields SpeechViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    val pageViewModel: SpeechViewModel2 by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerGetter(this, 1), 1) as () -> SpeechViewModel2)
    @Suppress("UNCHECKED_CAST")
    val aiViewModel: SpeechViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerGetter(this, 2), 2) as () -> SpeechViewModel)

    override fun initViews() {
        // The host activity is fetched lazily through DictionaryAdSupplier selector 1 rather than
        // captured now, and the dismissal is passed to DictionaryCallback selector 3.
        FullScreenAdComponent.showInterstitialCounterAd(cameraHelper,
            lifecycle,
            lifecycleScope,
            { DictionaryAdSupplier(this, 1)() as Activity },
            "DictionaryFragment",
            "DictionaryBackInterEnable",
            onAdDismiss = { DictionaryCallback(this, 3)(it) }
        )
    }

    override fun startRecording() {
       pageViewModel.startListening()
    }


    /**
     * Before each lookup missingId is set to that ID, so when a lookup returns null the nested ifs
     * unwind straight to the throw with that ID. For example, if the first two views exist but
     * 2131362133 does not, the message names 2131362133's resource.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and without attaching; the fragment manager attaches the
        // returned root itself.
        val view = layoutInflater.inflate(2131558704, null, false)

        // ID of the first required view that is missing, named in the exception below
        var missingId = 2131361872
        val first = ViewFinder.findChildView(2131361872, view) as RelativeLayout?
        if (first != null) {
            missingId = 2131362082
            val second = ViewFinder.findChildView(2131362082, view) as AppCompatButton?
            if (second != null) {
                missingId = 2131362133
                val toolbarView = ViewFinder.findChildView(2131362133, view)
                if (toolbarView != null) {
                    val third = ToolbarBinding.bind(toolbarView)
                    // The root is cast directly, so a root of another type throws
                    // ClassCastException rather than the missing-view error.
                    val fourth = view as ConstraintLayout
                    missingId = 2131362292
                    val fifth = ViewFinder.findChildView(2131362292, view) as AppCompatEditText?
                    if (fifth != null) {
                        missingId = 2131362474
                        val sixth = ViewFinder.findChildView(2131362474, view) as AppCompatImageView?
                        if (sixth != null) {
                            missingId = 2131362793
                            val seventh = ViewFinder.findChildView(2131362793, view) as AppCompatImageView?
                            if (seventh != null) {
                                missingId = 2131363143
                                val eighth = ViewFinder.findChildView(2131363143, view) as RelativeLayout?
                                if (eighth != null) {
                                    missingId = 2131363144
                                    val ninth = ViewFinder.findChildView(2131363144, view) as RelativeLayout?
                                    if (ninth != null) {
                                        missingId = 2131363246
                                        val tenth = ViewFinder.findChildView(2131363246, view) as ProgressBar?
                                        if (tenth != null) {
                                            missingId = 2131363296
                                            val eleventh = ViewFinder.findChildView(2131363296, view) as ConstraintLayout?
                                            if (eleventh != null) {
                                                missingId = 2131363317
                                                val twelfth = ViewFinder.findChildView(2131363317, view) as RecyclerView?
                                                if (twelfth != null) {
                                                    // Reached only when every lookup succeeded; the
                                                    // argument order must match DictionaryBinding's
                                                    // parameters, and the returned root becomes the
                                                    // fragment's view.
                                                    mBinding = DictionaryBinding(fourth, second, third, fifth, seventh, eighth, ninth, tenth, twelfth, 3)
                                                    return fourth
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        val missingName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $missingName")
    }

    /**
     * Runs after onCreateView, so mBinding is set; the ad calls below use the fragment lifecycle,
     * while the coroutines use the view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userRepository.addShimmerView(
            "DictionaryPageNativeEnable_Type",
            NativeAdType.SMALL_CTA_SMALL,
            mBinding.nativeShimmer
        )

        // Whether a native ad is already shown is asked of DictionaryAdSupplier selector 0 and
        // cast to Boolean; load and failure go to DictionaryCallback selectors 1 and 2.
        userRepository.loadNativeAd(
            lifecycle,
            "DictionaryPageNativeEnable",
            adTag = "DictionaryFragment",
            isNativeShown = { DictionaryAdSupplier(this, 0)() as Boolean },
            onNativeAdLoaded = { DictionaryCallback(this, 1)(it) },
            onNativeAdFailed = { DictionaryCallback(this, 2)(it) }
        )


        // These two run in the view's lifecycleScope, so they are cancelled in onDestroyView and
        // restart with each new view.
        viewLifecycleOwner.lifecycleScope.launch { CollectFlowContinuation(this@DictionaryFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { CollectChatContinuation(this@DictionaryFragment)() }

        viewLifecycleOwner.lifecycleScope.launch { observeSearchResults(this@DictionaryFragment, this) }

        (mBinding.toolbar.tvTitle).text = (requireContext().getString(2131951889))
        (mBinding.toolbar.ivBack).show()
        (mBinding.toolbar.ivBack).setOnClickListener(DictionarySearchClickListener(this, 0))
        // One listener class serves the back icon, the button and the search icon; its second
        // argument chooses which handler runs inside it.
        mBinding.button.setOnClickListener(DictionarySearchClickListener(this, 1))
        mBinding.inputText.setOnEditorActionListener(UrlEditorActionListener(this))
        mBinding.inputText.addTextChangedListener(TextChangeWatcher(this, 2))
        mBinding.ivSearch.setOnClickListener(DictionarySearchClickListener(this, 2))

    }
}
