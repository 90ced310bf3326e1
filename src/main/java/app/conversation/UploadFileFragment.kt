/*
 * Hosts the upload screen: it inflates and binds the layout by hand, loads a banner, wires the
 * back button and the upload area, and reacts to the states of a shared text recognition view
 * model. Picking a file opens the system content picker. processImageUri sets the loading state
 * and reads the file off the main thread, and the resultFlow collector turns each state into a
 * progress dialog, a toast or a hand-off to translation. ProgressHelper.progressDialog is the
 * shared dialog that the loading state creates and that the success, error and destroy paths
 * dismiss.
 */
package app.conversation

import android.app.Activity
import ads.FullScreenAdComponent
import androidx.activity.result.contract.ActivityResultContracts
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import ads.AppResume
import ads.BannerAdLoader
import org.koin.android.ext.android.inject
import com.ai.languagetranslator.feature_translator.presentation.base.BaseForActivities
import app.analytics.Analytics
import app.permission.BaseFragment
import app.codec.handler.MultiCallback
import com.ai.languagetranslator.feature_translator.domain.model.TranslationModel
import com.facebook.shimmer.ShimmerFrameLayout
import bindings.ActivityAiCharacterBinding
import app.extensions.enable
import app.extensions.hide
import app.serializers.HomeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.coroutine.PendingTranslationData
import progress.ProgressHelper
import app.main2.ErrorResult
import app.main2.SuccessResult
import app.main2.TextIdleState
import app.main2.TextLoadingState
import app.main2.TextRecognitionViewModel
import app.main2.FileExtractionCoroutine
import app.ui.binding.ShimmerBinding as FabSizeSource
import app.ui.binding.ToolbarBinding
import app.billing.CommonUtils

/**
 * Lets the user pick an image or a document and reads its text: text recognition for an image,
 * FileExtractionCoroutine for a pdf, doc, docx or txt. Non-empty text is handed to the translation
 * screen with the languages chosen on home, and the host activity is then finished.
 */
class UploadFileFragment : BaseFragment() {
    /**
     * Set only in onCreateView and read by onViewCreated, so any use before the view is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityAiCharacterBinding

    /**
     * The back action: after the back interstitial, shown or not, the host activity closes.
     */
    override fun initViews() {
        FullScreenAdComponent.showInterstitialCounterAd(cameraHelper,
            lifecycle,
            lifecycleScope,
            { mContext },
            "UploadFileFragment",
            "FileBackInterEnable",
            onAdDismiss = { mContext.finish() }
        )
    }

    /**
     * Binds each required child by id and throws NullPointerException naming the resource when one
     * is missing, so a layout that lacks a view fails at inflation rather than later. The nested
     * ifs and the elvis throws run the same check; their order decides which missing id is
     * reported first.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(2131558720, null, false)
        val i = 2131361872
        val layout = ViewBindings.findChildViewById<RelativeLayout>(view, i) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(i)
            )
        )
        val i2 = 2131361957
        val findViewById = ViewBindings.findChildViewById<View>(view, i2)
        if (findViewById != null) {
            val bind = ToolbarBinding.bind(findViewById)
            val i3 = 2131361994
            val findViewById2 = ViewBindings.findChildViewById<View>(view, i3)
            if (findViewById2 != null) {
                val hide = FabSizeSource(findViewById2 as ShimmerFrameLayout)
                val i4 = 2131361995
                val layout2 = ViewBindings.findChildViewById<LinearLayout>(view, i4) ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(i4)
                    )
                )
                val i5 = 2131362472
                // This view is only checked for presence; it is not passed to the binding.
                ViewBindings.findChildViewById<ImageView>(view, i5) ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            i5
                        )
                    )
                )
                val i6 = 2131363307
                val layout3 = ViewBindings.findChildViewById<RelativeLayout>(view, i6) ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(i6)
                    )
                )
                val i7 = 2131363461
                val appCompatTextView = ViewBindings.findChildViewById<TextView>(view, i7)
                if (appCompatTextView != null) {
                    val constraintLayout = view as ConstraintLayout
                    mBinding = ActivityAiCharacterBinding(
                        constraintLayout,
                        layout,
                        bind,
                        hide,
                        layout2,
                        layout3,
                        19
                    )
                    return mBinding.root as ConstraintLayout
                }
                val resourceName = view.resources.getResourceName(i7)
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resourceName
                    )
                )
            }
            val resourceName2 = view.resources.getResourceName(i3)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName2))
        }
        val resourceName3 = view.resources.getResourceName(i2)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName3))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing can throw when the dialog's window is no longer attached. Any exception is
        // ignored, so tearing down the view does not fail here.
        try {
            ProgressHelper.progressDialog?.dismiss()
        } catch (_: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        AppResume.checkTimeToOpenResume()
    }

    /**
     * Registered as a property initializer because an activity result launcher must be registered
     * before the fragment is created. GetContent delivers the picked Uri, or null when the user
     * cancels, to MultiCallback with code 20.
     */
    private val imageLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { MultiCallback(this, 20).onActivityResult(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reading value resolves the Koin injection on first use.
        val refBaDe = defaultAdPerformer.value

        val hostActivity = mContext

        val bannerLayout: LinearLayout =
            mBinding.bannerView as LinearLayout

        refBaDe.loadBannerAd(
            mContext as BaseForActivities,
            "FileTransPageBannerEnable",
            "UploadFileFragment",
            bannerLayout,
            {}, {
                // A banner that fails hides its frame; the screen stays open.
                bannerLayout.hide()
            }
        )


        ((mBinding.toolbar as ToolbarBinding).tvTitle).setText(
            mContext.getString(2131952452)
        )
        ((mBinding.toolbar as ToolbarBinding).ivBack).enable()
        // Back goes through the activity's back dispatcher, so an enabled back callback runs
        // instead of a direct finish.
        CommonUtils.setOnClickAction(
            (mBinding.toolbar as ToolbarBinding).ivBack,
            ({
                mContext.onBackPressedDispatcher.onBackPressed()
            })
        )
        CommonUtils.setOnClickAction(
            mBinding.rlUploadFile as RelativeLayout,
            ({
                lifecycleScope.launch {
                    imageLauncher.launch("*/*")
                }
            })
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of a state still in progress when a newer one
            // arrives. This runs in the view's lifecycleScope, so collection ends with the view.
            viewModelLazy.value.resultFlow.collectLatest { action: Any ->
                when (action) {
                    is SuccessResult -> {
                        // The dialog from the loading state is dismissed first, so it closes
                        // whatever the result holds.
                        try {
                            ProgressHelper.progressDialog?.dismiss()
                        } catch (_: Exception) {
                        }
                        CommonUtils.logMessage(
                            "UploadFile",
                            "TextFromPictureState.Success text is -> "
                                    + action.text
                        )
                        // Any exception while building or handing off the result is only logged,
                        // and the user sees nothing.
                        try {
                            // Only non-empty text is handed on, trimmed, with the current source
                            // and target symbols. Empty text shows a toast and the screen stays
                            // open.
                            if (action.text.length > 0) {
                                showFileResult(
                                    this@UploadFileFragment,
                                    TranslationModel(
                                        "${action.text.trim()}",
                                        CommonUtils.sourceLang.langSymbol,
                                        CommonUtils.targetLang.langSymbol, false
                                    )
                                )
                            } else {
                                CommonUtils.showToast(
                                    mContext,
                                    ContextCompat.getString(mContext, 2131952312)
                                )
                                CommonUtils.logMessage(
                                    "UploadFile", "TextFromPictureState.Success text is Empty"
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            CommonUtils.logMessage(
                                "UploadFile",
                                "Exception TextFromPictureState.Success " + e.message
                            )
                        }
                    }

                    is ErrorResult -> {
                        try {
                            ProgressHelper.progressDialog?.dismiss()
                        } catch (_: Exception) {
                        }
                        // The message is shown as it is; processImageUri prefixes exception
                        // messages with "Error: ".
                        CommonUtils.showToast(mContext, action.message)
                        CommonUtils.logMessage(
                            "UploadFile", "TextFromPictureState.Error"
                        )
                    }

                    TextLoadingState -> {
                        // The dialog is stored in ProgressHelper.progressDialog so the success,
                        // error and destroy paths can dismiss it later. Back and outside touches
                        // cannot cancel it.
                        val activity = mContext
                        val title = getString(2131952357)
                        // Progress dialog with a title, 84% of the screen width
                        val progressView = LayoutInflater.from(activity).inflate(2131558693, null)
                        progressView.findViewById<TextView>(2131363483)?.text = title
                        val builder = AlertDialog.Builder(activity, 2132017500)
                        builder.setView(progressView)
                        builder.setCancelable(false)
                        val dialog = builder.create()
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        ProgressHelper.progressDialog = dialog
                        val layoutParams = WindowManager.LayoutParams()
                        // copyFrom keeps the window's other attributes and only the width is
                        // replaced. For a screen 1080 px wide the width becomes 907 px, since 1080
                        // × 0.84 = 907.2 is truncated by toInt.
                        layoutParams.copyFrom(ProgressHelper.progressDialog?.window?.attributes)
                        layoutParams.width =
                            (activity.resources.displayMetrics.widthPixels * 0.84).toInt()
                        ProgressHelper.progressDialog?.window?.attributes = layoutParams
                        // Showing a dialog for a finishing or destroyed activity fails for lack of
                        // a valid window, so in that case the dialog is created but not shown.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            ProgressHelper.progressDialog?.show()
                        }
                        Log.d("ProgressHelper", "progressView = $progressView")

                        CommonUtils.logMessage(
                            "UploadFile", "TextFromPictureState.Loading"
                        )
                        CommonUtils.showToast(
                            mContext,
                            ContextCompat.getString(mContext, 2131951983)
                        )
                    }

                    TextIdleState -> {
                        CommonUtils.logMessage(
                            "UploadFile", "TextFromPictureState.Idle"
                        )
                    }
                }
            }
        }
    }

    /**
     * Hands the text on through shared state: the model is serialized to JSON into
     * PendingTranslationData.textToPass before openTranslation is called. The host activity
     * finishes 300 ms later. The delay runs in the view's lifecycle scope, so if the view is
     * destroyed first the finish is cancelled.
     */
    fun showFileResult(fragment: UploadFileFragment, result: TranslationModel) {
        Analytics.logEvent("file_result_display")
        PendingTranslationData.textToPass = Json.encodeToString(
            TranslationModel.serializer(),
            result
        )
        CommonUtils.openTranslation(
            fragment.requireActivity(),
            HomeEvent.DATA,
            CommonUtils.sourceLang,
            CommonUtils.targetLang
        )
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            fragment.mContext.finish()
        }
    }

    /**
     * Koin's viewModel delegate creates the view model lazily, scoped to this fragment, so
     * processImageUri and the collector share one instance.
     */
    val viewModelLazy: Lazy<TextRecognitionViewModel> = viewModel<TextRecognitionViewModel>()

    /**
     * Injected lazily by Koin; the banner loader is resolved when onViewCreated first reads it.
     */
    val defaultAdPerformer: Lazy<BannerAdLoader> = inject<BannerAdLoader>()

    /**
     * Sets the loading state synchronously before any work starts, so the progress dialog appears
     * before a result can arrive.
     */
    fun processImageUri(uri: Uri) {

        val viewModel = viewModelLazy.value
        val context = requireContext()
        val _text = viewModel.resultFlow
        _text.value = TextLoadingState

        // Reading runs on Dispatchers.IO because recognition and extraction block their
        // thread. A picked file is a document when its type or name gives a document extension.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                // When the content resolver reports no MIME type, the Uri string is inspected
                // instead. An empty extension sends the Uri to text recognition. Anything else
                // goes to FileExtractionCoroutine, invoked with this coroutine's scope.
                if (CommonUtils.getFileExtension(context.contentResolver.getType(uri) ?: uri.toString()) == "")
                    viewModel.recognizeText(requireActivity(), uri)
                else FileExtractionCoroutine(context, uri, viewModel)(this)
            } catch (
                e: Exception
            ) {
                // An exception from either reader becomes an ErrorResult, which the collector
                // shows as a toast after closing the dialog.
                _text.value = ErrorResult("Error: " + e.message)
            }
        }
    }
}
