/*
 * Runs a live camera preview that recognises text, draws it on an overlay, and sends recognised
 * text on to the translation screen. The view binding is built in onCreateView. After that,
 * setupDetectors creates a TextRecognizer and a CameraSource, and startCameraPreview attaches the
 * source to the preview view. The lifecycle callbacks then stop, restart and release these
 * objects. Gallery and document picks go through activity-result launchers to a cropper and to
 * UploadResultHandler. TextRecognitionViewModel states are collected in onViewCreated; a
 * successful result leaves a JSON TranslationModel in PendingTranslationData and closes the
 * activity.
 */
package app.conversation

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.activity.callbacks.ClickRouter
import app.analytics.Analytics
import app.billing.CommonUtils
import app.coroutine.PendingTranslationData
import app.main.PermissionHelper
import app.main2.ErrorResult
import app.main2.TextRecognitionViewModel
import app.main2.SuccessResult
import app.main2.TextIdleState
import app.main2.TextLoadingState
import app.permission.BaseCameraPermissionFragment
import app.serializers.HomeEvent
import app.ui.binding.CameraPreviewBinding
import app.extensions.show
import camera.CameraSource
import camera.FrameProcessor
import camera.OverlayTextProcessor
import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.domain.model.TranslationModel
import com.ai.languagetranslator.feature_translator.presentation.activity.CropperActivity
import com.ai.languagetranslator.utils.ocr.CameraSourcePreview
import com.ai.languagetranslator.utils.ocr.GraphicOverlay
import com.google.android.gms.vision.text.TextRecognizer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CameraFragment: BaseCameraPermissionFragment() {
    internal lateinit var binding: CameraPreviewBinding
    var imageUri: Uri? = null
    private var textRecognizer: TextRecognizer? = null
    /**
     * Internal so that CameraZoomListener can reach the camera. It is null before setup, after a
     * failed start and after onDestroyView, and every user goes through a null check.
     */
    internal var cameraSource: CameraSource? = null
    var pickImageLauncher: ActivityResultLauncher<Intent>? = null
    var pickDocumentLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * LazyThreadSafetyMode.NONE skips locking, so this must be first read on one thread only.
     * ViewModelProvider(this) scopes the model to this fragment, not to its activity.
     */
    val languageViewModel: TextRecognitionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[TextRecognitionViewModel::class.java]
    }
    /**
     * The crop result and the language-picker result are each passed to a new UploadResultHandler.
     * The kinds are 0 for crop and 3 for source language; the document picker below uses kind 4.
     */
    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { UploadResultHandler(this, 0).onActivityResult(it) }
    val sourceLangLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { UploadResultHandler(this, 3).onActivityResult(it) }
    /**
     * Both permission launchers open the gallery only if the matching check passes after the
     * request returns. If permission is refused, nothing happens.
     */
    private val permissionLauncher2 = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (PermissionHelper.isStorageReadPermitted(mContext)) {
            openGalleryForImage()
        }
    }
    private val mediaPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (PermissionHelper.isStorageMediaPermitted(mContext)) {
            openGalleryForImage()
        }
    }
    /**
     * A single ClickRouter of kind 5 serves all seven clickable views wired in onViewCreated.
     */
    private val clickListener = ClickRouter(this, 5)

    /** The gallery pick the gallery button (ClickRouter kind 5) makes, once storage is permitted. */
    fun openGalleryForImage() {
        pickImageLauncher?.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
    }
    /**
     * Base-class hook. It runs the same setup as onCreateView does when the camera permission is
     * already held.
     */
    override fun openCamera() {
        setupDetectors()
    }
    /**
     * This override does no view setup. It logs the back-click event and finishes mContext, which
     * is used here as the host activity.
     */
    override fun initViews() {
        logMessage("camera_screen_back_click")
        mContext.finish()
    }
    /**
     * Builds the touch handling and the recognition pipeline, then starts the preview. The gesture
     * listener uses mode 0, the tap-on-text mode.
     */
    fun setupDetectors() {
        val context = mContext
        val listener = CameraGestureListener(this, 0)
        val gestureDetector = GestureDetector(context, listener)
        val scaleDetector = ScaleGestureDetector(mContext, CameraZoomListener(this))
        // A pinch zooms the camera; a tap on recognised text shows it.
        binding.root.setOnTouchListener { _, event -> scaleDetector.onTouchEvent(event) or gestureDetector.onTouchEvent(event) }
        // Any failure below is only printed. cameraSource then keeps its earlier value, which may
        // be null, so startCameraPreview below simply returns.
        try {
            val recognizer = TextRecognizer.Builder(mContext).build()
            val processor = OverlayTextProcessor(binding.overlay)
            recognizer.setProcessor(processor)
            if (!recognizer.isOperational) {
                IntentFilter("android.intent.action.DEVICE_STORAGE_LOW")
            }
            textRecognizer = recognizer
            val sourceContext = mContext
            val detector = textRecognizer
            // The requested values are 1280×1024 preview, 2 frames per second and
            // continuous-picture focus. FrameProcessor passes frames from this source to the
            // recognizer, whose OverlayTextProcessor draws the results on binding.overlay.
            val source = CameraSource()
            if (sourceContext == null) {
                throw IllegalArgumentException("No context supplied.")
            }
            if (detector == null) {
                throw IllegalArgumentException("No detector supplied.")
            }
            source.context = sourceContext
            source.requestedPreviewWidth = 1280
            source.requestedPreviewHeight = 1024
            source.requestedFps = 2.0f
            source.setFlashMode(null)
            source.focusMode = "continuous-picture"
            source.frameProcessor = FrameProcessor(source, detector)
            cameraSource = source
        }catch (e: Exception) {
            e.printStackTrace()
        }
        startCameraPreview()
    }
    /**
     * The URI is passed in its string form under the "ImageUri" extra. The cropped result comes
     * back through cropLauncher.
     */
    fun launchCropper(uri: Uri?) {
        val intent = Intent(mContext, CropperActivity::class.java).putExtra("ImageUri", uri.toString())
        cropLauncher.launch(intent)
    }
    /**
     * If the camera permission is missing, or starting throws, the source is released and set to
     * null. Later onStart calls then do nothing until setupDetectors builds a new source.
     */
    fun startCameraPreview() {
        val source = cameraSource ?: return
        try {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                source.release()
                cameraSource = null
            } else {
                val cameraSourcePreview = binding.preview
                // The overlay and the source are set on the preview before start() so that it has
                // both when it begins.
                cameraSourcePreview.overlay = binding.overlay
                cameraSourcePreview.cameraSource = source
                cameraSourcePreview.startRequested = true
                cameraSourcePreview.start()
            }
        }catch (e: Exception) {
            source.release()
            cameraSource = null
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflater = layoutInflater
        // Inflates with the fragment's own layoutInflater and a null parent; the inflater and
        // container passed in are not used.
        val root = inflater.inflate(R.layout.camera_preview, null, false)
        // Each lookup below fails fast with the resource name of the missing id. This includes
        // views such as llShareOption that are looked up but not kept in the binding.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        val llShareOption = root.findViewById<ConstraintLayout>(R.id.llShareOption) ?: missingView(R.id.llShareOption)
        val llStatus = root.findViewById<ConstraintLayout>(R.id.llStatus) ?: missingView(R.id.llStatus)
        val layout = root as ConstraintLayout
        val llTop = root.findViewById<ConstraintLayout>(R.id.llTop) ?: missingView(R.id.llTop)
        val llTopArea = root.findViewById<ConstraintLayout>(R.id.llTopArea) ?: missingView(R.id.llTopArea)
        val overlay = root.findViewById<GraphicOverlay>(R.id.overlay) ?: missingView(R.id.overlay)
        val actionView1 = root.findViewById<AppCompatImageView>(R.id.actionView1) ?: missingView(R.id.actionView1)
        val actionView2 = root.findViewById<ImageView>(R.id.actionView2) ?: missingView(R.id.actionView2)
        val actionView3 = root.findViewById<ImageView>(R.id.actionView3) ?: missingView(R.id.actionView3)
        val actionView4 = root.findViewById<ImageView>(R.id.actionView4) ?: missingView(R.id.actionView4)
        val actionView5 = root.findViewById<AppCompatImageView>(R.id.actionView5) ?: missingView(R.id.actionView5)
        val actionView6 = root.findViewById<AppCompatImageView>(R.id.actionView6) ?: missingView(R.id.actionView6)
        val actionView7 = root.findViewById<ImageView>(R.id.actionView7) ?: missingView(R.id.actionView7)
        val preview = root.findViewById<CameraSourcePreview>(R.id.preview) ?: missingView(R.id.preview)
        val rlPremium = root.findViewById<RelativeLayout>(R.id.rlPremium) ?: missingView(R.id.rlPremium)
        val rlLayout2 = root.findViewById<RelativeLayout>(R.id.rlLayout2) ?: missingView(R.id.rlLayout2)
        val rlSourceLanguage = root.findViewById<RelativeLayout>(R.id.rlSourceLanguage) ?: missingView(R.id.rlSourceLanguage)
        val rlTargetLanguage = root.findViewById<RelativeLayout>(R.id.rlTargetLanguage) ?: missingView(R.id.rlTargetLanguage)
        val textView1 = root.findViewById<TextView>(R.id.textView1) ?: missingView(R.id.textView1)
        val tvSourceLanguage = root.findViewById<AppCompatTextView>(R.id.tvSourceLanguage) ?: missingView(R.id.tvSourceLanguage)
        val tvTargetLanguage = root.findViewById<AppCompatTextView>(R.id.tvTargetLanguage) ?: missingView(R.id.tvTargetLanguage)
        binding = CameraPreviewBinding(layout, overlay, actionView1, actionView2, actionView3, actionView4, actionView7, preview, rlPremium, rlLayout2, rlSourceLanguage, rlTargetLanguage, tvSourceLanguage, tvTargetLanguage)
        // Without camera permission, setup is left to the permission flow. With it, detectors are
        // built here, before the view is returned.
        if (!CommonUtils.hasPermission(mContext, "android.permission.CAMERA")) {
            requestCameraPermission()
        } else {
            setupDetectors()
        }
        return binding.root
    }
    /**
     * onStart restarts the preview after onStop, and onStop only stops the camera. The full
     * release happens in onDestroyView, which sets both fields to null so that the ?. calls above
     * become no-ops.
     */
    override fun onStart() {
        super.onStart()
        startCameraPreview()
    }
    override fun onStop() {
        super.onStop()
        cameraSource?.stop()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        cameraSource?.release()
        cameraSource = null
        textRecognizer?.release()
        textRecognizer = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent("camera_screen_click")
        // A pick with no result Intent is ignored. Otherwise the selected image's URI goes to the
        // cropper.
        pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data = result.data ?: return@registerForActivityResult
            launchCropper(data.data)
        }
        pickDocumentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { UploadResultHandler(this, 4).onActivityResult(it) }
        binding.rlPremium.show()
        updateSourceLanguageLabel()
        updateTargetLanguageLabel()
        // Because of collectLatest, a new state cancels handling of the previous one. The scope is
        // the view's, not the fragment's.
        viewLifecycleOwner.lifecycleScope.launch {
            val languageViewModel = languageViewModel
            languageViewModel.resultFlow.collectLatest { state ->
                when (state) {
                    TextIdleState -> {

                    }
                    TextLoadingState -> {
                        CommonUtils.showToast(mContext, getString(R.string.analyzing_text))
                    }
                    is SuccessResult -> {
                        val inputText = state.text
                        // The translation request uses the source and target languages currently
                        // held in CommonUtils at the moment the result arrives. Empty text only
                        // shows the "no text found" toast.
                        if (inputText.length > 0) {
                            val sourceLang = CommonUtils.sourceLang.langSymbol
                            val targetLang = CommonUtils.targetLang.langSymbol
                            val translationModel = TranslationModel(inputText, sourceLang, targetLang, false)
                            val jsonValue = Json.encodeToString(translationModel)
                            // The JSON is stored in PendingTranslationData before openTranslation
                            // runs, so it is already in place when the next screen opens.
                            PendingTranslationData.textToPass = jsonValue
                            // The hosting activity is finished right after the translation screen
                            // is opened, so this screen does not stay in the back stack.
                            CommonUtils.openTranslation(requireActivity(), HomeEvent.CAMERA, CommonUtils.sourceLang, CommonUtils.targetLang)
                            requireActivity().finish()
                        } else {
                            CommonUtils.showToast(mContext, getString(R.string.no_text_found))
                        }
                    }
                    is ErrorResult -> {
                        CommonUtils.showToast(mContext, state.message)
                    }
                }
            }
        }
        // All of these go to clickListener, which tells them apart itself. The two language rows
        // instead get LanguagePickerClick with kinds 0 and 1.
        binding.actionView3.setOnClickListener(clickListener)
        binding.actionView4.setOnClickListener(clickListener)
        binding.actionView2.setOnClickListener(clickListener)
        binding.rlPremium.setOnClickListener(clickListener)
        binding.rlLayout2.setOnClickListener(clickListener)
        binding.actionView1.setOnClickListener(clickListener)
        binding.actionView7.setOnClickListener(clickListener)
        val onSourceLanguageClick = LanguagePickerClick(this, 0)
        CommonUtils.setOnClickAction(binding.rlSourceLanguage, onSourceLanguageClick)
        val onTargetLanguageClick = LanguagePickerClick(this, 1)
        CommonUtils.setOnClickAction(binding.rlTargetLanguage, onTargetLanguageClick)
    }
    /**
     * Both label updates read the shared language settings in CommonUtils. They are public so the
     * labels can be refreshed after a language change.
     */
    fun updateSourceLanguageLabel() {
        binding.tvSourceLanguage.text = CommonUtils.sourceLang.langName
    }
    fun updateTargetLanguageLabel() {
        binding.tvTargetLanguage.text = CommonUtils.targetLang.langName
    }
}
