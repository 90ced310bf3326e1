/*
 * Runs a two-sided voice conversation screen: each mic starts speech recognition, and the results
 * show as chat bubbles in a RecyclerView that supports swipe-to-delete. The view models are built
 * lazily through ViewModelInitializer and ViewModelGetter. startupLauncher passes recognizer
 * answers to speechViewModel2. onViewCreated must run before any handler fires, because it loads
 * the native ad, assigns both language-picker launchers, sets up the toolbar, mic and adapter
 * callbacks, and starts three collectors tied to the view lifecycle. The messages list backs the
 * adapter, and speech playback stops in both onPause and onStop.
 */
package app.conversation

import nativeads.AppNativeAd
import app.main2.TranslatorViewModel
import app.main2.ChatHistoryViewModel
import com.ai.languagetranslator.R
import app.model.serializers.ChatMessage2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.MessageAdapter
import app.ads.nativead.NativeAdType
import app.ads.nativead.NativeAdViewPopulator.populateNativeAdView
import app.billing.CommonUtils
import app.billing.CommonUtils.setOnClickAction
import app.main2.SpeechViewModel
import app.main2.SpeechViewModel2
import app.permission.BaseRecordAudioPermissionFragment
import databinding.ConversationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.extensions.hide
import app.extensions.show

class ConversationFragment : BaseRecordAudioPermissionFragment() {

    /**
     * Mutating this list alone changes nothing on screen, because the adapter only sees copies
     * passed to submitList.
     */
    val messages = arrayListOf<ChatMessage2>()
    lateinit var mBinding: ConversationBinding
    /**
     * Built once, on first access, under a lock.
     */
    val adapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MessageAdapter()
    }

    /**
     * Each view model is resolved on first access, not at construction. NONE mode does no locking,
     * so these properties should only be read from the main thread.
     */
    val speechViewModel2: SpeechViewModel2 by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, ViewModelGetter(this, 1), 10) as () -> SpeechViewModel2)
    /**
     * translatorViewModel delegates to this same Lazy instance, so both names refer to one view
     * model.
     */
    val sessionLazy: Lazy<TranslatorViewModel> = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, ViewModelGetter(this, 2), 11) as () -> TranslatorViewModel)
    val translatorViewModel: TranslatorViewModel by sessionLazy
    val speechViewModel: SpeechViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, ViewModelGetter(this, 3), 12) as () -> SpeechViewModel)
    val viewModel2: ChatHistoryViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, ViewModelGetter(this, 4), 13) as () -> ChatHistoryViewModel)

    var isActive = false

    /**
     * Both launchers are assigned in onViewCreated, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var targetLanguageLauncher: ActivityResultLauncher<Intent>
    lateinit var sourceLanguageLauncher: ActivityResultLauncher<Intent>
    /**
     * Registered as a property initializer, so it exists before the fragment is created. It takes
     * the recognizer's answer (LangSpeechStarter); RESULT_OK refreshes both language labels.
     */
    val startupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // Each answer is one bubble: the previous text is cleared before the new one lands.
        speechViewModel2.setText("")
        // The result code is forwarded even when it is not RESULT_OK, so speechViewModel2 also
        // sees cancelled or failed recognitions.
        speechViewModel2.onSpeechResult(result.resultCode, result.data)
        if (result.resultCode == Activity.RESULT_OK) {
            showSourceLanguage()
            showTargetLanguage()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view is inflated without a parent, so it is not attached to container and the XML
        // root's layout params are not resolved against it.
        val view = layoutInflater.inflate(R.layout.conversation, null, false)

        // A view with no parent is its own root, so rootView here is the inflated view itself.
        val rootView = view.rootView
        mBinding = ConversationBinding.bind(rootView)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logMessage("conversation_screen_appear")
        // A shimmer placeholder of the configured type fills nativeShimmer while the ad loads, and
        // it falls back to SMALL_CTA_LARGE.
        userRepository.addShimmerView(
            "ConversationPageNativeEnable_Type",
            NativeAdType.SMALL_CTA_LARGE,
            mBinding.nativeShimmer
        )
        // The first lambda reports whether nativeLayout already holds an ad view. The second fills
        // it from the loaded ad. The third hides the whole ad frame if loading fails.
        userRepository.loadNativeAd(
            lifecycle = lifecycle,
            "ConversationPageNativeEnable",
            "ConversationFragment",
            "NATIVE_COMMON",
            { mBinding.nativeLayout.childCount > 0 },
            { appNativeAd ->
                populateNativeAdView(
                    requireContext(),
                    mBinding.nativeShimmer,
                    appNativeAd as AppNativeAd,
                    mBinding.nativeLayout,
                    preferenceStore.getNativeAdType("ConversationPageNativeEnable_Type", NativeAdType.SMALL_CTA_LARGE)
                )
            },
            { adLoadFailed ->
                mBinding.adFrame.hide()
            }
        )
        // Both pickers share LanguageResultCallback, and the second constructor argument tells the
        // source picker (1) apart from the target picker (2).
        sourceLanguageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LanguageResultCallback(this, 1))

        targetLanguageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LanguageResultCallback(this, 2))
        mBinding.toolbar.ivBack.show()
        mBinding.toolbar.rlSetting.show()
        mBinding.toolbar.tvTitle.text = mContext.getString(R.string.conversation)

        showSourceLanguage()
        showTargetLanguage()

        // The screen starts in its empty state, and the list stays hidden until a message exists.
        mBinding.noDataLayout.show()
        mBinding.rvChat.hide()
        mBinding.rvChat.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvChat.adapter = adapter
        val swipeToDeleteCallback = SwipeToDeleteCallback(this)
        val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(mBinding.rvChat)
        // The toolbar buttons and the two language rows (0, 1) all go through ConversationAction0,
        // and each uses its own integer code.
        mBinding.toolbar.ivBack.setOnClickAction { ConversationAction0(this@ConversationFragment, 5)() }
        mBinding.toolbar.rlSetting.setOnClickAction { ConversationAction0(this@ConversationFragment, 6)() }
        mBinding.toolbar.rlAiTrans.setOnClickAction { ConversationAction0(this@ConversationFragment, 7)() }

        // The target mic listens in the target language (type 1), the source mic in the source (0).
        mBinding.rlMicTarget.setOnClickListener(MicClickListener(this, 1))

        mBinding.rlMicSource.setOnClickListener(MicClickListener(this, 0))
        // Bubble taps, speak taps and position taps are routed back into this fragment through
        // small callback objects.
        adapter.onItemClick = ConversationCallback(this, 0)
        adapter.onSpeakClick = ConversationCallback(this, 1)
        adapter.onItemPositionClick = LambdaAdapter2(this, 0)

        mBinding.rlSourceLanguage.setOnClickAction { ConversationAction0(this@ConversationFragment, 0)() }
        mBinding.rlTargetLanguage.setOnClickAction { ConversationAction0(this@ConversationFragment, 1)() }

        // Each translation state updates the bottom hint; a success adds the bubble.
        viewLifecycleOwner.lifecycleScope.launch { observeDictionaryFlow(this@ConversationFragment, this) }
        // A mic turns listening on (LangSpeechStarter opens the recognizer); its text is translated.
        viewLifecycleOwner.lifecycleScope.launch { collectPrimaryFlow(this@ConversationFragment, this) }
        // A third collector runs for the lifetime of the view and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeSecondaryFlow(this@ConversationFragment, this) }
    }

    /**
     * Back navigation here finishes the whole host activity held in mContext instead of popping
     * the fragment.
     */
    override fun initViews() {
        logMessage("conversation_screen_back")
        mContext.finish()
    }

    /**
     * The base permission fragment calls this override, and it starts listening through
     * speechViewModel2.
     */
    override fun startRecording() {
        speechViewModel2.startListening()
    }
    override fun onPause() {
        // Playback is stopped before super.onPause, and again in onStop, so audio never continues
        // once the screen is hidden.
        speechViewModel.stopSpeech()
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        val newerVersions = mutableListOf<MutableList<String>>()
        // A copy of the adapter's list is taken on the main thread, so the IO coroutine never
        // reads the live list.
        val localVersion = adapter.currentList.toMutableList()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // This runs on Dispatchers.IO in the view's lifecycle scope, so leaving the screen
            // cancels it.
            prefetchPagesSuspend(localVersion, this@ConversationFragment, ArrayList())
        }
    }

    override fun onStop() {
        speechViewModel.stopSpeech()
        super.onStop()
    }

    /**
     * The label and flag come from the shared CommonUtils.sourceLang. This runs when the view is
     * created and after each successful recognizer result.
     */
    fun showSourceLanguage() {
        mBinding.tvSourceLanguage.text = CommonUtils.sourceLang.langName
        mBinding.ivSourceFlag.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                CommonUtils.sourceLang.langImage
            )
        )
    }

    /**
     * This mirrors showSourceLanguage and reads CommonUtils.targetLang.
     */
    fun showTargetLanguage() {
        mBinding.tvTargetLanguage.text = CommonUtils.targetLang.langName
        mBinding.ivTargetFlag.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                CommonUtils.targetLang.langImage
            )
        )
    }

    /**
     * index must be a valid position in messages. An empty result also shows the empty-state layout.
     */
    fun removeMessageAt(index: Int) {
        // For example, with one message, removeMessageAt(0) leaves the list empty, so the
        // empty-state layout comes back and the list is hidden.
        messages.removeAt(index)
        // A new copy is submitted each time, so the adapter always gets a different list instance
        // from the one it already holds.
        adapter.submitList(messages.toList())
        if (messages.isEmpty()) {
            mBinding.noDataLayout.show()
            mBinding.rvChat.hide()
        }
    }
}
