/*
 * Runs the text translation screen: it fills the input from launch arguments, the clipboard,
 * speech recognition or pending camera/file data, and shows results that come back through view
 * model flows. onViewCreated first applies the source and target languages passed as JSON to the
 * shared CommonUtils fields. It then starts collectors on the view's lifecycle scope and wires the
 * buttons to numbered click handlers and callbacks. Text reaches the input either directly through
 * binding.etSourceText or through the speech view model's text flow. Language labels are read from
 * CommonUtils, so updateSourceLanguageUi and updateTargetLanguageUi must follow any change to
 * those fields.
 */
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
import app.extensions.show
import app.extensions.hide
import app.translator.TranslatorPrefs
import org.koin.android.ext.android.inject
import kotlinx.serialization.json.Json

class TranslationFragment : BaseRecordAudioPermissionFragment() {

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TranslatorBinding
    /**
     * Both launchers are assigned in onViewCreated, so they can only be used once the view exists.
     */
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var galleryLauncher: ActivityResultLauncher<Intent>

    /**
     * Without `by` this holds the Lazy itself, and getTranslatorViewModel reads it through .value.
     * ViewModelInitializer 5-8 resolve them from this fragment's view model store.
     */
    private val translatorViewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerProvider(this, 0), 5) as () -> SpeechViewModel2)
    /**
     * Kept as a Lazy and read with .value in the uiState collector; the first read creates the
     * view model.
     */
    val adViewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerProvider(this, 1), 6) as () -> TranslatorViewModel)
    /**
     * In this file it is used only to stop speech in onPause and onStop.
     */
    private val conversationViewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerProvider(this, 2), 7) as () -> SpeechViewModel)
    /**
     * Koin's inject returns a Lazy, so the prefs are resolved on the first .value read.
     */
    val prefsLazy: Lazy<TranslatorPrefs> = inject<TranslatorPrefs>()
    /**
     * Delegated with by, so reads give the view model itself rather than the Lazy.
     */
    val settingsViewModel: ChatHistoryViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerProvider(this, 3), 8) as () -> ChatHistoryViewModel)

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, which registerForActivityResult requires before the fragment is created.
     */
    private val speechLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            getTranslatorViewModel().stopListening()
            if (result.resultCode == Activity.RESULT_OK) {
                // EXTRA_RESULTS lists candidates best first, and only the first is used. With no
                // list or an empty one, the input is left unchanged.
                val spokenText = result.data
                    ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    ?.firstOrNull() ?: return@registerForActivityResult
                binding.etSourceText.setText(spokenText)
            }
        }

    /**
     * Built at construction from whatever CommonUtils languages are set at that moment;
     * onViewCreated replaces it when the arguments carry no event.
     */
    var translationModel: TranslationModel =
        TranslationModel(
            textToTranslate = "",
            sourceLanguage = CommonUtils.sourceLang.langSymbol,
            targetLanguage = CommonUtils.targetLang.langSymbol
        )

    /**
     * Logs the back click and runs the interstitial counter ad step. The host activity finishes
     * only in onAdDismiss, so leaving the screen waits on the ad component.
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
        // Recognition runs in the current source language as free-form speech, so the spoken text
        // matches the language of the input field.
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
        // toast instead of crashing. The mic shows as listening until the recogniser answers.
        try {
            getTranslatorViewModel().startListening()
            speechLauncher.launch(intent)
        } catch (e: Exception) {
            getTranslatorViewModel().stopListening()
            CommonUtils.showToast(mContext, "error occurred: ${e.message}")
        }
    }

    /**
     * The first call creates the view model; later calls return the same instance.
     */
    fun getConversationViewModel(): SpeechViewModel = conversationViewModel.value

    fun getTranslatorViewModel(): SpeechViewModel2 = translatorViewModel.value

    /** The mic shows as selected while the recogniser listens. */
    fun handleSpeakingState(listening: Boolean) {
        binding.ivMic.isSelected = listening
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater; the container is not passed to inflate.
        binding = TranslatorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onPause() {
        // Speech output stops when the screen leaves the foreground; onStop repeats the call.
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
        // Registers the shimmer placeholder for this placement before the ad load below starts.
        userRepository.addShimmerView(
            key = "TranslationPageNativeEnable_Type",
            defaultNativeAdMode = NativeAdType.LARGE_CTA_LARGE,
            shimmerLayout = binding.nativeShimmer
        )
        // HomeCallback 0 fills nativeLayout with the loaded ad, 1 hides the ad frame.
        userRepository.loadNativeAd(
            lifecycle = lifecycle,
            placement = "TranslationPageNativeEnable",
            adTag = "TranslationFragment",
            isNativeShown = { HomeClickHandler(this, 0)() as Boolean },
            onNativeAdLoaded = HomeCallback(this, 0),
            onNativeAdFailed = HomeCallback(this, 1)
        )

        // HomeCallback 4 opens the source-language picker through cameraLauncher and 3 the
        // target-language picker through galleryLauncher; ActivityResultHandler 0/1 apply the
        // picked language.
        cameraLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(0, this)::onActivityResult
        )

        galleryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(1, this)::onActivityResult
        )

        binding.header.ivBack.show()
        binding.header.rlSetting.show()
        binding.header.tvTitle.text = mContext.getString(R.string.str_home)

        // Apply the languages and the event passed in the arguments; without an event start empty
        val handled = arguments?.let { args ->
            val event: String? = args.getString("HomeEvent")
            // When arguments are present they must carry SourceLang and TargetLang as JSON
            // Language objects. A missing one throws at !!, and malformed JSON throws from
            // decodeFromString.
            val sourceLang = args.getString("SourceLang")!!
            CommonUtils.sourceLang = Json.decodeFromString(Language.serializer(), sourceLang)
            val targetLang = args.getString("TargetLang")!!
            CommonUtils.targetLang = Json.decodeFromString(Language.serializer(), targetLang)
            // The labels read CommonUtils, so they are refreshed only after both fields are
            // reassigned above.
            updateSourceLanguageUi()
            updateTargetLanguageUi()

            // The value of this let becomes handled. It is Unit whenever HomeEvent is present,
            // including unknown values through else, and null when HomeEvent is missing.
            event?.let {
                when (it) {
                    "PASTE" -> {
                        Analytics.logEvent("paste_click")

                        viewLifecycleOwner.lifecycleScope.launch {
                            val clipboard =
                                mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // Only the first clip item is read. With no clip the result is an
                            // empty string, which empties the input and, through the TextWatcher,
                            // hides the translate button.
                            val item = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
                            binding.etSourceText.setText(item)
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
                            // textToPass must hold a JSON TranslationModel. If decoding fails, the
                            // error is logged and the current model stays.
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

                    "DATA" -> {
                        try {
                            // Same decoding and failure handling as the CAMERA case.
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
        // Reached when arguments are absent or carry no HomeEvent. Example: arguments with only
        // SourceLang and TargetLang set the languages, event is null, the let yields null, and an
        // empty model with those languages is applied. With HomeEvent "CLICK" the let yields Unit,
        // so this block is skipped.
        if (handled == null) {
            translationModel =
                TranslationModel(
                    textToTranslate = "",
                    sourceLanguage = CommonUtils.sourceLang.langSymbol,
                    targetLanguage = CommonUtils.targetLang.langSymbol
                )
            // The text is empty here, so applyTranslationModel passes nothing to the view model.
            applyTranslationModel(translationModel)
        }

        // These collectors run on viewLifecycleOwner's lifecycleScope, so they stay active until
        // the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { TranslationLoadCollector(this@TranslationFragment)(this) }

        // Text set on the speech view model (paste, camera or file text) lands in the input.
        viewLifecycleOwner.lifecycleScope.launch {
            // Empty emissions are ignored, so an empty value on the flow never wipes what the user
            // typed.
            getTranslatorViewModel().text.collect { if (it.isNotEmpty()) binding.etSourceText.setText(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Reading adViewModel.value here creates that view model when collection starts.
            adViewModel.value.uiState.collect { TranslationResultObserver(this@TranslationFragment)(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch { StateFlowCollector(this@TranslationFragment).collect() }


        binding.header.ivBack.setOnClickAction {
            HomeClickHandler(this, 13)()
        }
        binding.header.rlSetting.setOnClickAction {
            Analytics.logEvent("home_setting_click")
            HomeClickHandler(this, 6)()
        }
        binding.header.rlAiTrans.setOnClickAction { HomeClickHandler(this, 7)() }
        binding.header.rlPremium.setOnClickAction { HomeClickHandler(this, 8)() }


        // Claims the touch for the input so the parent stops intercepting and the field can scroll
        // its own text. A scroll event (ACTION_SCROLL, from a mouse wheel or similar) hands
        // intercepting back to the parent and is consumed. Returning false otherwise lets the
        // EditText still handle the touch.
        binding.etSourceText.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                v.parent.requestDisallowInterceptTouchEvent(false)
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }

        binding.etTranslatedText.setOnTouchListener(TouchListener())

        binding.ivSelectLanguage.setOnClickListener {
            HomeClickHandler(this, 4)()
        }
        // Mic: records when RECORD_AUDIO is granted, otherwise asks for it.
        binding.ivMic.setOnClickListener(HomeClickListener(this, 5))
        binding.ivCamera.setOnClickListener {
            CommonUtils.openLoadFragment(mContext, "camera_fragment")
        }

        // Gallery: the upload screen (image or file) replaces this one.
        binding.clGallery.setOnClickListener(HomeClickListener(this, 1))

        // full screen output
        binding.itFullScreen.setOnClickAction {
            HomeClickHandler(this, 14)()
        }
        // Copies the input text.
        binding.itCopy.setOnClickListener(HomeClickListener(this, 7))
        binding.itShare.setOnClickAction {
            CommonUtils.shareText(mContext, binding.etSourceText.text.toString())
        }
        // Speaks the input; the translation's own copy, share, speak and save buttons.
        binding.speakButton.setOnClickListener(HomeClickListener(this, 3))
        binding.ivOutputCopy.setOnClickAction { HomeClickHandler(this, 1)() }
        binding.ivOutputShare.setOnClickAction { HomeClickHandler(this, 2)() }
        binding.ivOutputSpeak.setOnClickListener(HomeClickListener(this, 2))
        binding.favoriteButton.setOnClickAction { HomeClickHandler(this, 3)() }

        binding.itTranslate.setOnClickListener {
            // Only empty text is rejected; whitespace such as "  " passes on to the translate
            // step.
            if (binding.etSourceText.text.isNullOrEmpty()) {
                CommonUtils.showToast(mContext, "Nothing to Translate")
            } else {
                // The languages come from CommonUtils (HomeCallback 2 reads them after the ad step).
                // The history row is written when the result comes (TranslationResultObserver).
                HomeClickListener(this, 0).onClick(it)
            }
        }

        // This handler repeats the itTranslate handler.
        binding.layoutBtnTranslate.setOnClickListener {
            if (binding.etSourceText.text.isNullOrEmpty()) {
                CommonUtils.showToast(mContext, "Nothing to Translate")
            } else {
                // HomeClickListener 0 hides the keyboard before the ad step.
                HomeClickListener(this, 0).onClick(it)
            }
        }

        binding.rlClearText.setOnClickListener {
            // Clears both fields and stops speech.
            HomeClickListener(this, 8).onClick(it)
            // After HomeClickListener 8, the output is cleared and the result panel hidden. Unlike
            // clearTranslation, this leaves adFrame and the translate button as they are.
            binding.etTranslatedText.text.clear()
            binding.layoutClearCopySpeak.show()
            binding.rlTranslatedResult.hide()
        }

        binding.ivFeedback.setOnClickListener {
            showFeedbackDialog()
        }

        binding.ivShareApp.setOnClickListener {
            // share application
            CommonUtils.shareText(mContext, getString(R.string.app_link))
        }

        // Source picker (HomeClickHandler 4 → HomeCallback 4), target picker (5 → HomeCallback 3).
        binding.rlSourceLanguage.setOnClickAction {
            HomeClickHandler(this, 4)()
        }

        binding.rlTargetLanguage.setOnClickAction {
            HomeClickHandler(this, 5)()
        }

        // Swaps languages and texts.
        binding.layoutLanguages.ivSwap.setOnClickListener(HomeClickListener(this, 6))

        // Covers text already in the field when the view is set up. The watcher below is added
        // after this check and reacts only to later edits.
        if (binding.etSourceText.text.isNotEmpty()) {
            binding.layoutClearCopySpeak.show()
        }

        binding.etSourceText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // The translate button follows the field: typing "a" shows it, and deleting back
                // to "" hides it.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrEmpty()) {
                        binding.layoutBtnTranslate.hide()
                    } else {
                        binding.layoutBtnTranslate.show()
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            }
        )


        // The language row and its animation both open the source picker, through the same handler
        // as ivSelectLanguage and rlSourceLanguage.
        binding.llSelectLanguage.setOnClickListener {
            HomeClickHandler(this, 4)()
        }
        binding.lottieLanguage.setOnClickListener {
            HomeClickHandler(this, 4)()
        }
    }

    /**
     * Resets the output side: clears the translation, shows the ad frame in its place and hides
     * the result panel. The translate button comes back only when there is input to translate.
     */
    fun clearTranslation() {
        binding.etTranslatedText.text.clear()
        binding.adFrame.show()
        binding.rlTranslatedResult.hide()
        if (binding.etSourceText.text.isNotEmpty()) {
            binding.layoutBtnTranslate.show()
        }
    }

    fun applyTranslationModel(model: TranslationModel) {
        // Blank or whitespace-only text is not passed on, so applying an empty model leaves the
        // current input as it is.
        if (!model.textToTranslate.isBlank()) {
            getTranslatorViewModel().setText(model.textToTranslate)
        }
    }

    /**
     * Builds a new bottom-sheet dialog on every call, loads its native ad and shows the sheet only
     * while the host activity is alive.
     */
    fun showFeedbackDialog() {
        Analytics.logEvent("feedback_screen")

        val dialogBinding = DialogFeedbackBinding.inflate(layoutInflater)
        // Theme 0 lets BottomSheetDialog take its theme from the context.
        val dialog = BottomSheetDialog(mContext, 0)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // isNativeShown returns false, so the dialog never reports an ad as already shown. A
        // successful load shows the ad frame and hides the shimmer; a failure hides the frame.
        userRepository.loadNativeAd(
            lifecycle = lifecycle,
            placement = "FeedBackDialogNativeEnable",
            adTag = "HomeFragment",
            isNativeShown = { false },
            onNativeAdLoaded = {
                dialogBinding.adFrame.show()
                dialogBinding.nativeShimmer.root.hide()
            },
            onNativeAdFailed = {
                dialogBinding.adFrame.hide()
            }
        )

        // Submit rates (4+ stars: store listing) or mails the feedback, then closes the sheet.
        dialogBinding.btnSubmit.setOnClickAction {
            DeferredAction(dialogBinding, this, dialog, 0)()
        }

        try {
            // Showing a dialog on a finishing or destroyed activity fails, so this check skips
            // showing it then.
            if (!mContext.isFinishing && !mContext.isDestroyed) {
                dialog.show()
            }
        } catch (e: Exception) {
            // the host window may already be gone
        }
    }

    /**
     * Sets both labels and the flag from CommonUtils.sourceLang; call it after that field changes.
     * langImage is used as a drawable resource id.
     */
    fun updateSourceLanguageUi() {
        binding.tvSourceLanguage.text = CommonUtils.sourceLang.langName
        binding.tvSourceLanguageTitle.text = CommonUtils.sourceLang.langName
        binding.ivSourceFlag.setImageDrawable(
            ContextCompat.getDrawable(mContext, CommonUtils.sourceLang.langImage)
        )
    }

    /**
     * Does the same as updateSourceLanguageUi for CommonUtils.targetLang, and must likewise follow
     * any change to that field.
     */
    fun updateTargetLanguageUi() {
        binding.tvTargetLanguage.text = CommonUtils.targetLang.langName
        binding.tvTargetLanguageTitle.text = CommonUtils.targetLang.langName
        binding.ivTargetFlag.setImageDrawable(
            ContextCompat.getDrawable(mContext, CommonUtils.targetLang.langImage)
        )
    }
}
