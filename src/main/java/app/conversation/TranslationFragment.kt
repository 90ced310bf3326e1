package app.conversation

import ads.FullScreenAdComponent
import com.ai.languagetranslator.R
import app.analytics.Analytics
import adapter.TouchListener
import app.permission.BaseRecordAudioPermissionFragment
import ads.NativeAdPresenter
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.billing.CommonUtils
import app.billing.CommonUtils.setOnClickAction
import app.main2.SpeechViewModel
import app.main2.SpeechViewModel2
import app.main2.TranslatorViewModel
import app.main2.ChatHistoryViewModel
import app.ui.binding.DialogFeedbackBinding
import app.ui.binding.TranslatorBinding
import app.ads.nativead.NativeAdType
import app.coroutine.PendingTranslationData
import com.ai.languagetranslator.feature_translator.domain.model.Language
import com.ai.languagetranslator.feature_translator.domain.model.TranslationModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import app.translator.TranslatorPrefs
import org.koin.android.ext.android.inject
import kotlinx.serialization.json.Json

class TranslationFragment : BaseRecordAudioPermissionFragment() {

    lateinit var binding: TranslatorBinding
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var galleryLauncher: ActivityResultLauncher<Intent>

    /**
     * Without `by` this holds the Lazy itself, and getTranslatorViewModel reads it through .value.
     * ViewModelInitializer 5-8 resolve them from this fragment's view model store.
     */
    private val translatorViewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerProvider(this, 0), 5) as () -> SpeechViewModel2)
    val adViewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerProvider(this, 1), 6) as () -> TranslatorViewModel)
    private val conversationViewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerProvider(this, 2), 7) as () -> SpeechViewModel)
    val prefsLazy: Lazy<TranslatorPrefs> = inject<TranslatorPrefs>()
    val settingsViewModel: ChatHistoryViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerProvider(this, 3), 8) as () -> ChatHistoryViewModel)

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created.
     * The camera and gallery launchers are registered later, in onViewCreated.
     */
    private val speechLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only the first entry of EXTRA_RESULTS is used. If there is no data or the list
                // is empty, the handler returns and the source text is left unchanged.
                val spokenText = result.data
                    ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    ?.firstOrNull() ?: return@registerForActivityResult
                binding.etSourceText.setText(spokenText)
                mContext.nativeSpeakerFrom()
            }
        }

    /**
     * Built from the global languages at construction time. onViewCreated replaces it when there
     * are no arguments or no HomeEvent.
     */
    private var translationModel: TranslationModel =
        TranslationModel(
            textToTranslate = "",
            sourceLanguage = CommonUtils.sourceLang.langSymbol,
            targetLanguage = CommonUtils.targetLang.langSymbol
        )

    /**
     * Logs a back-press event, then shows a counted interstitial. The host activity is finished
     * only from onComplete.
     */
    override fun initViews() {
        CommonUtils.logMessage("cvv", "handlerBackPress: Home Back press")
        Analytics.logEvent("enter_text_back_click")

        FullScreenAdComponent.showInterstitialCounterAd(cameraHelper,
            lifecycle = lifecycle,
            lifecycleScope = lifecycleScope,
            adShowActivity = { mContext },
            adTag = "HomeFragment",
            placement = "TranslateBackInterEnable",
            onAdDismiss = {
                mContext.finish()
            }
        )
    }

    override fun startRecording() {
        startSpeechRecognition()
    }

    fun startSpeechRecognition() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                CommonUtils.sourceLang.langSymbol
            )
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak something...")
        }

        // launch throws when no activity handles ACTION_RECOGNIZE_SPEECH. That case is shown as a
        // toast instead of crashing.
        try {
            speechLauncher.launch(intent)
        } catch (e: Exception) {
            CommonUtils.showToast(mContext, "error occurred: ${e.message}")
        }
    }

    fun getConversationViewModel(): SpeechViewModel = conversationViewModel.value

    fun getTranslatorViewModel(): SpeechViewModel2 = translatorViewModel.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TranslatorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onPause() {
        // Speech stops once the fragment leaves the foreground. onStop repeats the call.
        getConversationViewModel().stopSpeech()
        super.onPause()
    }

    override fun onStop() {
        getConversationViewModel().stopSpeech()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent("home_screen_click")
        getNativeAdPresenter().addShimmerView(
            configParameterKey = "TranslationPageNativeEnable_Type",
            adSize = NativeAdType.LARGE_CTA_LARGE,
            shimmerFrameLayout = binding.nativeShimmer
        )
        getNativeAdPresenter().loadNativeAd(
            lifecycle = lifecycle,
            configParameterKey = "TranslationPageNativeEnable",
            callingScreenTag = "TranslationFragment",
            nativeAdContainer = null,
            onDefaultActions = {
                when (it) {
                    NativeAdPresenter.DefaultActions.Show -> {
                        binding.adFrame.showView()
                        binding.nativeShimmer.hideView()
                    }

                    NativeAdPresenter.DefaultActions.Hide -> {
                        binding.adFrame.hideView()
                        binding.nativeShimmer.hideView()
                    }
                }
            },
            onLoadedActions = {
                binding.adFrame.showView()
                binding.nativeShimmer.hideView()
            },
            onFailedActions = {
                binding.adFrame.hideView()
                binding.nativeShimmer.hideView()
            }
        )

        cameraLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            CoroutineBuilders.showInterstitialCounterCoroutineExtension(this)

            if (result.resultCode == Activity.RESULT_OK) {
                // Popping first removes this screen, so going back from the crop screen skips it.
                // No image URI is passed on this path.
                findNavController().popBackStack()
                findNavController().navigate(R.id.cropFragment)
            }
        }

        galleryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            CoroutineBuilders.showInterstitialCounterCoroutineExtension(this)

            val uri = result.data?.data
            // Navigation needs both RESULT_OK and a non-null URI. The URI is passed under the
            // "ImageUri" key.
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                findNavController().popBackStack()
                val bundle = Bundle().apply {
                    putParcelable("ImageUri", uri)
                }
                findNavController().navigate(R.id.cropFragment, bundle)
            }
        }

        binding.header.ivBack.showView()
        binding.header.rlSetting.showView()
        binding.header.tvTitle.text = mContext.getString(R.string.str_home)

        // Apply the languages and the event passed in the arguments; without an event start empty
        val handled = arguments?.let { args ->
            val event: String? = args.getString("HomeEvent")
            // When arguments exist, SourceLang and TargetLang must both be present. A missing key
            // throws a NullPointerException, and malformed JSON throws from decodeFromString. The
            // decoded languages overwrite the global CommonUtils values before the UI is
            // refreshed.
            val sourceLang = args.getString("SourceLang")!!
            CommonUtils.sourceLang = Json.decodeFromString(Language.serializer(), sourceLang)
            val targetLang = args.getString("TargetLang")!!
            CommonUtils.targetLang = Json.decodeFromString(Language.serializer(), targetLang)
            updateSourceLanguageUi()
            updateTargetLanguageUi()

            event?.let {
                when (it) {
                    "PASTE" -> {
                        Analytics.logEvent("paste_click")

                        viewLifecycleOwner.lifecycleScope.launch {
                            val clipboard =
                                mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val item = clipboard.primaryClip?.getItemAt(0)?.text.toString()
                            binding.etSourceText.setText(item)
                            mContext.playHaptic()
                            mContext.nativeSpeakerFrom()
                        }
                    }

                    "RECORD" -> {
                        viewLifecycleOwner.lifecycleScope.launch {
                            startRecording()
                        }
                    }

                    "CLICK" -> Unit

                    "CAMERA" -> {
                        try {
                            // A decode failure is only logged, so translationModel keeps its
                            // previous value and no text reaches the view model.
                            val data = Json.decodeFromString(
                                TranslationModel.serializer(),
                                PendingTranslationData.textToPass
                            )
                            // Only the decoded text is used by applyTranslationModel. Its source
                            // and target languages do not change CommonUtils or the language UI.
                            translationModel = data
                            applyTranslationModel(translationModel)
                        } catch (e: Exception) {
                            CommonUtils.logMessage("cvv", "TEXT_TO_PASS: ${e.message}")
                        }
                    }

                    "DATA" -> {
                        try {
                            val data = Json.decodeFromString(
                                TranslationModel.serializer(),
                                PendingTranslationData.textToPass
                            )
                            translationModel = data
                            applyTranslationModel(translationModel)
                        } catch (e: Exception) {
                            CommonUtils.logMessage("cvv", "TEXT_TO_PASS: ${e.message}")
                        }
                    }

                    "NONE" -> Unit
                    else -> Unit
                }
            }
        }
        // handled is null both when there are no arguments and when HomeEvent is absent. Any
        // HomeEvent value, even an unknown one, yields Unit, and the empty model is then not
        // applied.
        if (handled == null) {
            translationModel =
                TranslationModel(
                    textToTranslate = "",
                    sourceLanguage = CommonUtils.sourceLang.langSymbol,
                    targetLanguage = CommonUtils.targetLang.langSymbol
                )
            applyTranslationModel(translationModel)
        }

        // These collectors run on the fragment's lifecycleScope, not viewLifecycleOwner's, so they
        // stay active until the fragment itself is destroyed.
        lifecycleScope.launch { CoroutineBuilders.collectTranslationLoad(this@TranslationFragment) }

        lifecycleScope.launch { CoroutineBuilders.loadSettings(this@TranslationFragment) }

        lifecycleScope.launch { CoroutineBuilders.collectTranslateState(this@TranslationFragment) }

        lifecycleScope.launch { CoroutineBuilders.collectStateFlow(this@TranslationFragment) }


        binding.header.ivBack.setOnClickAction {
            // The home ad readiness flags are cleared before leaving, so they are not reused
            // afterwards.
            RunTimeData.isHomeNativeReady = false
            RunTimeData.isHomeBannerReady = false
            mContext.onBackPress()
        }
        binding.header.rlSetting.setOnClickAction {
            Analytics.logEvent("home_setting_click")
            findNavController().navigate(R.id.action_home_to_settings)
        }
        binding.header.rlAiTrans.setOnClickAction { findNavController().navigate(R.id.action_home_to_utility) }
        binding.header.rlPremium.setOnClickAction { CommonUtils.openInAppPurchase(mContext) }


        binding.etSourceText.setOnTouchListener { v, event ->
            (mContext).onViewClicked(v)
            // Stops the parent from intercepting touches so the field can scroll its own text.
            // Scroll actions hand control back to the parent and are consumed. Every other event
            // returns false, so the EditText still handles it.
            v.parent.requestDisallowInterceptTouchEvent(true)
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                v.parent.requestDisallowInterceptTouchEvent(false)
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }

        binding.etTranslatedText.setOnTouchListener(TouchListener())

        binding.ivSelectLanguage.setOnClickListener {
            mContext.onViewClicked(it)
            findNavController().navigate(R.id.action_home_to_languageFragment)
        }
        binding.ivMic.setOnClickListener {
            mContext.onViewClicked(it)
            startRecording()
        }
        binding.ivCamera.setOnClickListener {
            mContext.onViewClicked(it)
            cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
        }

        binding.clGallery.setOnClickListener {
            mContext.onViewClicked(it)
            galleryLauncher.launch(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            )
        }

        // big text dialog
        binding.itFullScreen.setOnClickAction {
            BigTextToastDialog(
                requireActivity(),
                binding.etSourceText.text.toString()
            ).show()
        }
        binding.itCopy.setOnClickAction {
            CommonUtils.copyToClipboard(mContext, binding.etSourceText.text.toString())
        }
        binding.itShare.setOnClickAction {
            CommonUtils.shareApp(binding.etSourceText.text.toString(), mContext)
        }

        binding.itTranslate.component.setOnClickAction {
            if (binding.etSourceText.text.isNullOrEmpty()) {
                showSnackbar("Nothing to Translate")
            } else {
                mContext.onViewClicked(it)

                mContext.play("translation")
                // The languages come from the translator view model's translationModel, not from
                // CommonUtils or this fragment's translationModel.
                getConversationViewModel().translateText(
                    mContext,
                    binding.etSourceText.text.toString(),
                    getTranslatorViewModel().translationModel.sourceLanguage,
                    getTranslatorViewModel().translationModel.targetLanguage
                )

                // History is written as soon as the request is sent, using the source text, before
                // any translated result exists.
                val history = History(
                    originalContent = binding.etSourceText.text.toString(),
                    originalLanguage = getTranslatorViewModel().translationModel.sourceLanguage,
                    translatedLanguage = getTranslatorViewModel().translationModel.targetLanguage,
                    translationType = CommonUtils.MANUAL
                )
                mContext.insertHistoryNow(history)

            }
        }

        // This handler repeats the itTranslate handler but hides the keyboard first, and it checks
        // for empty text after that.
        binding.layoutBtnTranslate.setOnClickListener {
            CommonUtils.hideKeyboard(mContext)
            if (binding.etSourceText.text.isNullOrEmpty()) {
                showSnackbar("Nothing to Translate")
            } else {
                mContext.onViewClicked(it)

                mContext.play("translation")
                getConversationViewModel().translateText(
                    mContext,
                    binding.etSourceText.text.toString(),
                    getTranslatorViewModel().translationModel.sourceLanguage,
                    getTranslatorViewModel().translationModel.targetLanguage
                )

                val history = History(
                    originalContent = binding.etSourceText.text.toString(),
                    originalLanguage = getTranslatorViewModel().translationModel.sourceLanguage,
                    translatedLanguage = getTranslatorViewModel().translationModel.targetLanguage,
                    translationType = CommonUtils.MANUAL
                )
                mContext.insertHistoryNow(history)
            }
        }

        binding.rlClearText.setOnClickListener {
            mContext.onViewClicked(it)
            getTranslatorViewModel().clearTranslatedText()
            binding.etTranslatedText.text.clear()
            binding.layoutClearCopySpeak.showView()
            binding.rlTranslatedResult.hideView()
        }

        binding.ivFeedback.setOnClickListener {
            mContext.onViewClicked(it)
            showFeedbackDialog()
        }

        binding.ivShareApp.setOnClickListener {
            mContext.onViewClicked(it)
            // share application
            CommonUtils.shareApp(getString(R.string.app_link), mContext)
        }

        binding.rlSourceLanguage.setOnClickAction {
            findNavController().navigate(R.id.action_home_to_languageFragment)
        }

        binding.rlTargetLanguage.setOnClickAction {
            findNavController().navigate(R.id.action_home_to_languageFragment)
        }

        // The TextWatcher is attached only further down, so text already present has to be
        // reflected here once.
        if (binding.etSourceText.text.isNotEmpty()) {
            binding.layoutClearCopySpeak.showView()
        }

        binding.etSourceText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrEmpty()) {
                        binding.layoutBtnTranslate.hideView()
                    } else {
                        binding.layoutBtnTranslate.showView()
                    }
                    // Emptying the field always resets isAudioFillAction, whatever filled it
                    // before.
                    if (s.isNullOrEmpty()) {
                        RunTimeData.isAudioFillAction = false
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            }
        )


        binding.llSelectLanguage.setOnClickListener {
            mContext.onViewClicked(it)
            findNavController().navigate(R.id.action_home_to_languageFragment)
        }
        binding.lottieLanguage.setOnClickListener {
            mContext.onViewClicked(it)
            findNavController().navigate(R.id.action_home_to_languageFragment)
        }
    }

    /**
     * The translate button comes back only if there is source text to translate.
     */
    fun clearTranslation() {
        binding.etTranslatedText.text.clear()
        binding.adFrame.showView()
        binding.rlTranslatedResult.hideView()
        if (binding.etSourceText.text.isNotEmpty()) {
            binding.layoutBtnTranslate.showView()
        }
    }

    /**
     * Blank text is ignored, so the view model keeps whatever text it already held. The model's
     * languages are not applied.
     */
    fun applyTranslationModel(model: TranslationModel) {
        if (!model.textToTranslate.isBlank()) {
            getTranslatorViewModel().setText(model.textToTranslate)
        }
    }

    fun showFeedbackDialog() {
        Analytics.logEvent("feedback_screen")

        val dialogBinding = DialogFeedbackBinding.inflate(layoutInflater)
        // A theme of 0 makes BottomSheetDialog use its default theme.
        val dialog = BottomSheetDialog(mContext, 0)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        getNativeAdPresenter().loadNativeAd(
            lifecycle = lifecycle,
            configParameterKey = "FeedBackDialogNativeEnable",
            callingScreenTag = "HomeFragment",
            nativeAdContainer = null,
            onDefaultActions = {
                when (it) {
                    NativeAdPresenter.DefaultActions.Show -> {
                        dialogBinding.adFrame.showView()
                    }

                    NativeAdPresenter.DefaultActions.Hide -> {
                        dialogBinding.adFrame.hideView()
                    }
                }
            },
            onLoadedActions = {
                dialogBinding.adFrame.showView()
                dialogBinding.nativeShimmer.root.hideView()
            },
            onFailedActions = {
                dialogBinding.adFrame.hideView()
            }
        )

        dialogBinding.btnSubmit.setOnClickAction {
            dialog.dismiss()
        }

        try {
            // The dialog is shown only while the host activity is neither finishing nor destroyed.
            if (!mContext.isFinishing && !mContext.isDestroyed) {
                dialog.show()
            }
        } catch (e: Exception) {
            // the host window may already be gone
        }
    }

    /**
     * Reads the global CommonUtils.sourceLang. langImage is used as a drawable resource id.
     */
    fun updateSourceLanguageUi() {
        binding.tvSourceLanguage.text = CommonUtils.sourceLang.langName
        binding.tvSourceLanguageTitle.text = CommonUtils.sourceLang.langName
        binding.ivSourceFlag.setImageDrawable(
            ContextCompat.getDrawable(mContext, CommonUtils.sourceLang.langImage)
        )
    }

    fun updateTargetLanguageUi() {
        binding.tvTargetLanguage.text = CommonUtils.targetLang.langName
        binding.tvTargetLanguageTitle.text = CommonUtils.targetLang.langName
        binding.ivTargetFlag.setImageDrawable(
            ContextCompat.getDrawable(mContext, CommonUtils.targetLang.langImage)
        )
    }
}
