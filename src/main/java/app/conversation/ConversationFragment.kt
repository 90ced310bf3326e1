package app.conversation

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
     * Source of truth for the chat list. The adapter gets a fresh toList() copy each time, so
     * every submitList passes a new list instance for it to diff.
     */
    val messages = arrayListOf<ChatMessage2>()
    lateinit var mBinding: ConversationBinding
    val adapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MessageAdapter()
    }

    private val speechViewModel2 by viewModel<SpeechViewModel2>()
    private val session by viewModel<SpeechSession>()
    private val speechViewModel by viewModel<SpeechViewModel>()
    private val recorder by viewModel<SpeechRecorder>()

    var isActive = false

    private lateinit var targetLanguageLauncher: ActivityResultLauncher<Intent>
    private lateinit var sourceLanguageLauncher: ActivityResultLauncher<Intent>
    /**
     * Registered as a property initializer, so it exists before the fragment is created. RESULT_OK
     * refreshes both language labels.
     */
    private val startupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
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

        // With a null parent, the root's layout_ attributes are not resolved against the
        // container.
        val view = layoutInflater.inflate(R.layout.conversation, null, false)

        // The view is not attached yet, so rootView is the inflated view itself.
        val rootView = view.rootView
        mBinding = ConversationBinding.bind(rootView)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logMessage("conversation_screen_appear")
        userRepository.addShimmerView(
            "ConversationPageNativeEnable_Type",
            NativeAdType.SMALL_CTA_LARGE,
            mBinding.nativeShimmer
        )
        userRepository.loadNativeAd(
            lifecycle = lifecycle,
            "ConversationPageNativeEnable",
            "ConversationFragment",
            "",
            null,
            { appNativeAd ->
                populateNativeAdView(
                    requireContext(),
                    mBinding.nativeShimmer,
                    appNativeAd,
                    mBinding.nativeLayout,
                    preferenceStore.getAdType("ConversationPageNativeEnable_Type", NativeAdType.SMALL_CTA_LARGE)
                )
            },
            { adIsDisabled ->
                mBinding.adFrame.hide()
            },
            { adLoadFailed ->
                mBinding.adFrame.hide()
            }
        )
        sourceLanguageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    showSourceLanguage()
                    // After a new source language is picked, SplashToMain is opened again.
                    val intent = Intent(requireContext(), SplashToMain::class.java)
                    startActivity(intent)
                }
            }

        targetLanguageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    showTargetLanguage()
                }
            }
        mBinding.toolbar.ivBack.show()
        mBinding.toolbar.rlSetting.show()
        mBinding.toolbar.tvTitle.text = mContext.getString(R.string.conversation)

        showSourceLanguage()
        showTargetLanguage()

        mBinding.noDataLayout.show()
        mBinding.rvChat.hide()
        mBinding.rvChat.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvChat.adapter = adapter
        val swipeToDeleteCallback = SwipeToDeleteCallback(this)
        val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(mBinding.rvChat)
        // Inside a CommonActivity, back goes to SplashToMain. Any other host activity is finished.
        mBinding.toolbar.ivBack.setOnClickAction {
            (activity as? CommonActivity)?.let {
                NavigationUtils.navigateResolved(it, Screen.SplashToMain())
            } ?: run {
                requireActivity().finish()
            }
        }
        mBinding.toolbar.rlSetting.setOnClickAction {
            (activity as? CommonActivity)?.navigateResolved(Screen.Settings)
        }
        mBinding.toolbar.rlAiTrans.setOnClickAction {
            // The AI chat is for subscribers only. Everyone else gets the purchase screen with the
            // AI_CHAT entry point.
            if (preferenceStore.isSubscribed) {
                // navigate to chatting with ai
                val intent = Intent(requireActivity(), AIChattingActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                openPurchaseScreen(PurchaseScreenEntryPoint.AI_CHAT)
            }
        }

        mBinding.rlMicTarget.setOnClickListener(MicClickListener(this, 0))

        mBinding.rlMicSource.setOnClickListener(MicClickListener(this, 1))
        adapter.onItemClick = { item, pos ->
            OptionsBottomSheet(requireActivity(), item) { action ->
                when (action) {
                    "copy" -> {
                        copyToClipboard(requireActivity(), item.text)
                    }

                    "delete" -> {
                        // pos comes from the adapter click. It must still index messages, or
                        // removeAt throws.
                        messages.removeAt(pos)
                        recorder.deleteConversationMessage(item)
                        // When the last message goes, the adapter keeps its old list. Only the
                        // visible layout swaps to the empty state.
                        if (messages.isNotEmpty()) {
                            adapter.submitList(messages.toList())
                        } else {
                            mBinding.noDataLayout.show()
                            mBinding.rvChat.hide()
                        }
                    }

                    "share" -> {
                        shareText(requireActivity(), item.text)
                    }
                }
            }.show()
        }
        // Only the playing flag is kept. The second half of the pair is ignored.
        adapter.onSpeakClick = { pair, item ->
            val (isSpeaking, _) = pair
            // Update player state
            speechViewModel.isPlaying = isSpeaking
        }
        adapter.onItemPositionClick = { item, position ->
            mBinding.rvChat.post {
                mBinding.rvChat.scrollToPosition(position)
            }
        }

        mBinding.rlSourceLanguage.setOnClickAction {
            // The language screen is told it came from splash, as with the target-language picker
            // below.
            val bundle = Bundle().apply { putBoolean("isFromSplash", true) }
            (activity as? CommonActivity)?.navigateResolved(
                Screen.Language(NavigationUtils.NEXT_ROUTE_CON, sourceLang = true),
                bundle
            )
        }


        mBinding.rlTargetLanguage.setOnClickAction {
            val intent = Intent(requireActivity(), LanguageActivity::class.java)
            intent.putExtra("sourceLang", false)
            intent.putExtra("isFromSplash", true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            targetLanguageLauncher.launch(intent)
        }

        lifecycleScope.launch {
            speechViewModel2.dictionaryFlow.collectLatest { dictionary ->
                if (dictionary.input.isNotEmpty()) {
                    speechViewModel.apply {
                        // Starts playback only when nothing is playing or the language changed.
                        // Otherwise the entry is dropped, not queued.
                        if (!isPlaying || dictionary.langCode != currentLanguage) {
                            // Source entries play with id 1, target entries with id 2.
                            val id = if (dictionary.isSource) 1 else 2
                            isPlaying = true
                            stopSpeech()
                            playText(
                                textToSpeak = dictionary.input,
                                messageId = dictionary.id,
                                langCode = dictionary.langCode,
                                id = id
                            )
                        }

                    }
                }
            }
        }

        lifecycleScope.launch {
            speechViewModel2.primaryFlow.collectLatest { flowItem ->
                if (flowItem.input.isNotEmpty()) {
                    // Stream items that share an id belong to one bubble. A match appends the new
                    // text after a space, so "hello" then "world" becomes "hello world".
                    var targetPosition = -1
                    for (i in messages.indices) {
                        if (messages[i].id == flowItem.id) {
                            targetPosition = i
                            break
                        }
                    }
                    if (targetPosition != -1) {
                        messages[targetPosition].text += " ${flowItem.input}"
                        // Scroll only in the commit callback, once the diff has been applied and
                        // targetPosition exists in the adapter.
                        adapter.submitList(messages.toList()) {
                            mBinding.rvChat.post {
                                mBinding.rvChat.scrollToPosition(targetPosition)
                            }
                        }
                    } else {
                        // An unknown id starts a new bubble at the end. messages.size - 1 is read
                        // when the posted scroll runs.
                        messages.add(flowItem)
                        adapter.submitList(messages.toList())
                        mBinding.rvChat.post {
                            mBinding.rvChat.scrollToPosition(messages.size - 1)
                        }
                    }
                    // Any non-empty item means there is at least one message, so the empty-state
                    // view gives way to the list.
                    mBinding.noDataLayout.hide()
                    mBinding.rvChat.show()
                }
            }
        }
        lifecycleScope.launch {
            // Same merge-or-append rule as primaryFlow, sharing one messages list. An id seen on
            // either flow is merged here.
            speechViewModel2.secondaryFlow.collectLatest { flowItem ->
                if (flowItem.input.isNotEmpty()) {
                    var targetPosition = -1
                    for (i in messages.indices) {
                        if (messages[i].id == flowItem.id) {
                            targetPosition = i
                            break
                        }
                    }
                    if (targetPosition != -1) {
                        messages[targetPosition].text += " ${flowItem.input}"
                        adapter.submitList(messages.toList()) {
                            mBinding.rvChat.post {
                                mBinding.rvChat.scrollToPosition(targetPosition)
                            }
                        }
                    } else {
                        messages.add(flowItem)
                        val listToSubmit = messages.toList()
                        adapter.submitList(listToSubmit)
                        mBinding.rvChat.post {
                            mBinding.rvChat.scrollToPosition(messages.size - 1)
                        }
                    }
                    mBinding.noDataLayout.hide()
                    mBinding.rvChat.show()
                }
            }
        }

    }

    override fun initViews() {
        logMessage("conversation_screen_back")
        mContext.finish()
    }

    override fun startRecording() {
        speechViewModel2.startListening()
    }
    /**
     * Speech is stopped on pause and again on stop, so audio never continues while the screen is
     * hidden.
     */
    override fun onPause() {
        speechViewModel.stopSpeech()
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        val newerVersions = mutableListOf<MutableList<String>>()
        // Copies the current list on the main thread before the work moves to Dispatchers.IO.
        val localVersion = adapter.currentList.toMutableList()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            prefetchPages(localVersion, requireContext(), newerVersions)
        }
    }

    override fun onStop() {
        speechViewModel.stopSpeech()
        super.onStop()
    }

    /**
     * Labels and flags come from the shared CommonUtils selection, not from local state.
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
     * index must be a valid position in messages. An empty result shows the empty-state layout
     * instead of submitting.
     */
    fun removeMessageAt(index: Int) {
        messages.removeAt(index)
        if (messages.isNotEmpty()) {
            adapter.submitList(messages.toList())
        } else {
            mBinding.noDataLayout.show()
            mBinding.rvChat.hide()
        }
    }
}
