/*
 * Runs a chat with one AI character. onCreate binds twelve views into the binding after checking
 * that all required views exist, throwing with the first missing view's name. It then loads a
 * banner ad and reads characterId and chatId from the intent, starting a new chat keyed by the
 * current time when no chatId is given. When the character is found in the OptionsProvider list,
 * the ChatViewModel receives it as pendingResponse, its state receives the character and chat ids,
 * and its stored messages are loaded in viewModelScope. The message list, four flow collectors in
 * lifecycleScope, a scroll listener and click listeners on back, upgrade, send and mic then drive
 * the screen. sendMessageToAI counts each prompt in preferences and hands the text to
 * translateWithCallback.
 */
package com.ai.languagetranslator.feature_translator.presentation.activity

import adapter.ChatMessageAdapter
import ads.BannerAdLoader
import org.koin.android.ext.android.inject
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat2.ChatBot
import app.activity.callbacks.AiChatCallback
import app.activity.callbacks.AiChatClickListener
import app.activity.callbacks.AiChatInvoker
import callbacks.ChatScrollListener
import app.activity.callbacks.chatStateCollector
import app.activity.callbacks.ChatViewModelProvider
import app.activity.callbacks.lifecycleFlowCollector
import app.activity.callbacks.networkStatusCollector
import app.activity.callbacks.promptFlowCollector
import chatbinding.ActivityAiChatBinding
import com.ai.languagetranslator.feature_translator.presentation.base.BaseRecordAudioPermissionActivity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import messagecallbacks.ChatMessageCallback
import app.codec.handler.MultiCallback
import app.ui.binding.ShimmerBinding
import app.ui.binding.ToolbarBinding
import app.billing.CommonUtils
import app.ui.binding.ViewBinder
import app.main2.ChatErrorType
import app.main2.ChatMessagesLoader
import app.main2.ChatViewModel
import app.main2.translateWithCallback
import app.main.PermissionHelper
import app.billing.DialogHelper
import app.main2.OptionsProvider
import app.main2.SpeechViewModel2
import java.util.Locale

class AiChatActivity : BaseRecordAudioPermissionActivity() {
    /**
     * Set from the intent in onCreate and used as the key for the character lookup and for
     * ChatBot.cache.
     */
    var characterId: Long = 0L
    /**
     * Zero means no chat was passed in; onCreate then replaces it with the current time in
     * milliseconds before any state uses it.
     */
    var chatId: Long = 0L
    var shouldCloseOnBack: Boolean = false
    var adShown: Boolean = false
    private val bannerAdLoader = inject<BannerAdLoader>()
    /**
     * SYNCHRONIZED mode means that concurrent first reads still create the DialogHelper only once.
     */
    val dialogHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PermissionHelper(this, 0)() as DialogHelper }
    lateinit var binding: ActivityAiChatBinding
    /**
     * Backs getSpeechViewModel. NONE mode does no locking, so its first read must happen on a
     * single thread.
     */
    private val aiCharacterViewModel = lazy(LazyThreadSafetyMode.NONE, ChatViewModelProvider(this, 2))

    /**
     * Read once in onCreate and cast to OptionsProvider to find the character whose id came in the
     * intent.
     */
    private val characterRepository = lazy(LazyThreadSafetyMode.NONE, ChatViewModelProvider(this, 3))

    /**
     * Backs getChatViewModel. It is created on first use, which is the character setup in onCreate
     * or the first send.
     */
    private val chatViewModel = lazy(LazyThreadSafetyMode.NONE, ChatViewModelProvider(this, 4))

    val aiConfigLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ChatViewModelProvider(this, 0))

    /**
     * Lazily obtained adapter for the chat messages in the RecyclerView.
     */
    private val chatAdapter = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ChatViewModelProvider(this, 1))

    /**
     * Activity result launcher; results are handled by [MultiCallback].
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback(this, 14)::onActivityResult)

    override fun onSetup() {
        if (shouldCloseOnBack) {
            finish()
        } else {
            finish()
        }
    }

    /**
     * Overrides the record-audio base class hook. It only calls startListening on the speech view
     * model, which creates that view model on first use.
     */
    override fun onAudioReady() {
        getSpeechViewModel().startListening()
    }

    override fun onCreate(bundle: Bundle?) {
        window.decorView
        super.onCreate(bundle)
        // Inflated without a parent, so the view tree is attached only by setContentView further
        // down.
        val view = layoutInflater.inflate(2131558429, null, false)
        // Views are bound one by one; the first missing one is reported below.
        var missingId = 2131361872
        // missingId is set just before each lookup. For example, when the shimmer lookup returns
        // null, the throw at the end reports the shimmer's id rather than the toolbar's.
        val adLayout = ViewBinder.findChildViewById(2131361872, view) as RelativeLayout?
        if (adLayout != null) {
            missingId = 2131361957
            val toolbarView = ViewBinder.findChildViewById(2131361957, view)
            if (toolbarView != null) {
                val toolbar = ToolbarBinding.bind(toolbarView)
                missingId = 2131361994
                val shimmerView = ViewBinder.findChildViewById(2131361994, view)
                if (shimmerView != null) {
                    // The found view is cast to ShimmerFrameLayout before it is wrapped, so a
                    // different view type throws ClassCastException here.
                    val bannerShimmer = ShimmerBinding(shimmerView as ShimmerFrameLayout)
                    missingId = 2131361995
                    val bannerView = ViewBinder.findChildViewById(2131361995, view) as LinearLayout?
                    if (bannerView != null) {
                        missingId = 2131362479
                        // This image view must exist, but it is not stored in the binding.
                        if (ViewBinder.findChildViewById(2131362479, view) as AppCompatImageView? != null) {
                            missingId = 2131362823
                            val chatContainer = ViewBinder.findChildViewById(2131362823, view) as ConstraintLayout?
                            if (chatContainer != null) {
                                missingId = 2131362826
                                // This layout is checked for presence only and is not kept in the
                                // binding.
                                if (ViewBinder.findChildViewById(2131362826, view) as ConstraintLayout? != null) {
                                    missingId = 2131362838
                                    val inputLayout =
                                        ViewBinder.findChildViewById(2131362838, view) as ConstraintLayout?
                                    if (inputLayout != null) {
                                        // The inflated root is cast directly, so the layout's
                                        // top-level view must be a ConstraintLayout.
                                        val root = view as ConstraintLayout
                                        missingId = 2131363263
                                        val micButton =
                                            ViewBinder.findChildViewById(2131363263, view) as AppCompatImageView?
                                        if (micButton != null) {
                                            missingId = 2131363271
                                            val messageInput =
                                                ViewBinder.findChildViewById(2131363271, view) as AppCompatEditText?
                                            if (messageInput != null) {
                                                missingId = 2131363316
                                                val recyclerView =
                                                    ViewBinder.findChildViewById(2131363316, view) as RecyclerView?
                                                if (recyclerView != null) {
                                                    missingId = 2131363353
                                                    val sendButton = ViewBinder.findChildViewById(
                                                        2131363353,
                                                        view
                                                    ) as AppCompatImageView?
                                                    if (sendButton != null) {
                                                        missingId = 2131363602
                                                        val upgradeButton = ViewBinder.findChildViewById(
                                                            2131363602,
                                                            view
                                                        ) as AppCompatTextView?
                                                        if (upgradeButton != null) {
                                                            missingId = 2131363603
                                                            if (ViewBinder.findChildViewById(
                                                                    2131363603,
                                                                    view
                                                                ) as AppCompatTextView? != null
                                                            ) {
                                                                // The binding is filled field by field. All twelve
                                                                // fields are set before it is assigned to binding
                                                                // and before setContentView runs, so later code
                                                                // never sees a half-filled binding.
                                                                val chatBinding = ActivityAiChatBinding(0)
                                                                chatBinding.root = root
                                                                chatBinding.adLayout = adLayout
                                                                chatBinding.toolbar = toolbar
                                                                chatBinding.bannerShimmer = bannerShimmer
                                                                chatBinding.bannerView = bannerView
                                                                chatBinding.chatContainer = chatContainer
                                                                chatBinding.inputLayout = inputLayout
                                                                chatBinding.micButton = micButton
                                                                chatBinding.messageInput = messageInput
                                                                chatBinding.recyclerView = recyclerView
                                                                chatBinding.sendButton = sendButton
                                                                chatBinding.upgradeButton = upgradeButton
                                                                binding = chatBinding
                                                                setContentView(root)

                                                                (binding.toolbar.tvTitle)
                                                                    .text = getString(2131952431)
                                                                (binding.toolbar.ivBack)
                                                                    .visibility = View.VISIBLE

                                                                // Reading value resolves the Koin-injected loader
                                                                // here. The banner is placed in bannerView, and its
                                                                // two outcomes are reported through AiChatInvoker
                                                                // and AiChatCallback instances.
                                                                val bannerAd = bannerAdLoader.value
                                                                bannerAd.loadBannerAd(
        this,
        "AiChatPageBannerEnable",
        "AiChatActivity",
        binding.bannerView,
        { AiChatInvoker(this, 0)() },
        { AiChatCallback(this, 2)(it) }
    )

                                                                // Defaults to -1 when the intent has no characterId
                                                                // extra.
                                                                characterId = intent.getLongExtra("characterId", -1L)
                                                                this.chatId = intent.getLongExtra("chatId", 0L)

                                                                // Only this one character id makes the chat
                                                                // container visible. For any other id, the container
                                                                // keeps the visibility set by the layout.
                                                                if (characterId == 101L) {
                                                                    binding.chatContainer
                                                                        .visibility = View.VISIBLE
                                                                }
                                                                // A new chat is keyed by the current time.
                                                                if (this.chatId == 0L) {
                                                                    this.chatId = System.currentTimeMillis()
                                                                    // The new chat id is stored in ChatBot.cache under
                                                                    // the character id, so that character maps to the
                                                                    // millisecond time of this call.
                                                                    ChatBot.cache.put(characterId, this.chatId)
                                                                }
                                                                // Builds the full item list and takes the first item
                                                                // whose characterId matches. The result is null when
                                                                // no item matches.
                                                                val character =
                                                                    (characterRepository.value as OptionsProvider)
                                                                        .buildItems(this)
                                                                        .firstOrNull { it.characterId == characterId }
                                                                // Turns the name into a lowercase, underscore-joined
                                                                // key using the default locale. For example, "Tour
                                                                // Guide" becomes "tour_guide" and the logged text
                                                                // becomes "tour_guide_talk". When no character
                                                                // matched, expectedText is null and the logged text
                                                                // is "null_talk".
                                                                val expectedText: String? =
                                                                    character?.name
                                                                        ?.replace(" ", "_", false)
                                                                        ?.lowercase(Locale.getDefault())

                                                                logMessage(expectedText + "_talk")

                                                                if (character != null) {
                                                                    // currentChatId is captured once, so the state
                                                                    // update and the message loader both use the same
                                                                    // id.
                                                                    val chatViewModel: ChatViewModel = getChatViewModel()
                                                                    val currentChatId = this.chatId
                                                                    chatViewModel.pendingResponse = character
                                                                    // Each update copies the state with one field
                                                                    // replaced, and the character id is written before
                                                                    // the chat id.
                                                                    val uiState = chatViewModel._state
                                                                    uiState.update { it.copy(characterId = character.characterId) }
                                                                    uiState.update { it.copy(chatId = currentChatId) }
                                                                    // The messages load in viewModelScope, so the load
                                                                    // belongs to the view model's lifetime rather than
                                                                    // the activity's.
                                                                    chatViewModel.viewModelScope.launch {
        ChatMessagesLoader(chatViewModel, currentChatId, false).run()
    }
                                                                } else {
                                                                    // When no character matched, no view model state is
                                                                    // set and no messages load, but the list, collectors
                                                                    // and listeners below are still wired.
                                                                    CommonUtils.showToast(this, "Something went wrong")
                                                                }

                                                                val messagesView = binding.recyclerView
                                                                messagesView.itemAnimator = null
                                                                messagesView.adapter = getChatAdapter()
                                                                // reverseLayout is true, so adapter position 0 is
                                                                // drawn at the bottom of the list.
                                                                messagesView.layoutManager =
                                                                    LinearLayoutManager(this, RecyclerView.VERTICAL, true)

                                                                val adapter: ChatMessageAdapter = getChatAdapter()
                                                                // chatActions is set on the same adapter instance
                                                                // that was just attached, because getChatAdapter
                                                                // always returns the one lazy value.
                                                                val callback = ChatMessageCallback(this, 4)
                                                                adapter.chatActions = callback

                                                                // All four collectors run in lifecycleScope, so they
                                                                // are cancelled when the activity is destroyed.
                                                                val scope = lifecycleScope
                                                                scope.launch { lifecycleFlowCollector(this@AiChatActivity) }
                                                                scope.launch { networkStatusCollector(this@AiChatActivity) }
                                                                binding.recyclerView
                                                                    .addOnScrollListener(ChatScrollListener(this))
                                                                lifecycleScope.launch { chatStateCollector(this@AiChatActivity) }
                                                                lifecycleScope.launch { promptFlowCollector(this@AiChatActivity) }

                                                                (binding.toolbar.ivBack)
                                                                    .setOnClickListener(AiChatClickListener(this, 0))
                                                                // The upgrade button goes through
                                                                // CommonUtils.setOnClickAction, while send and mic
                                                                // use plain click listeners built with this
                                                                // activity.
                                                                CommonUtils.setOnClickAction(binding.upgradeButton as AppCompatTextView) { AiChatInvoker(this, 2)() }
                                                                (binding.sendButton as AppCompatImageView)
                                                                    .setOnClickListener(AiChatClickListener(this, 1))
                                                                binding.micButton
                                                                    .setOnClickListener(AiChatClickListener(this, 2))
                                                                return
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
                }
            }
        }
        // getResourceName turns the stored id into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Sends [message] to the chat view model unless it is blank.
     * Without an internet connection the error callback gets [ChatErrorType.no_internet].
     */
    fun sendMessageToAI(message: String) {
        Log.d("cvv", "sendMessageToAI: sending message to ai")

        val chatViewModel: ChatViewModel = getChatViewModel()
        val onClear = AiChatInvoker(this, 4)
        val onError = AiChatCallback(this, 0)

        // isBlank is true for empty or whitespace-only text. For example, "   " sends nothing and
        // leaves the prompt counter unchanged.
        if (!message.isBlank()) {
            // Connectivity is checked before launching, so an offline send never starts.
            if (!chatViewModel.internetController.isConnected()) {
                onError.invoke(ChatErrorType.no_internet)
            } else {
                // The send runs in viewModelScope and receives both the clear callback and the
                // error callback. Every sent message counts towards the free-message limit
                // ("chat_prompt").
                val sent = preferences.prefs.getInt("chat_prompt", 0)
                // The counter is increased before the send starts, so a send that later fails is
                // still counted. For example, a stored 4 becomes 5. apply writes to disk
                // asynchronously.
                preferences.editor.putInt("chat_prompt", sent + 1).apply()
                chatViewModel.viewModelScope.launch {
                    chatViewModel.translateWithCallback(onClear, message, false, onError)
                }
            }
        }
    }

    /**
     * Returns the lazily created [ChatMessageAdapter].
     */
    fun getChatAdapter(): ChatMessageAdapter {
        // Every call returns the same instance, so the adapter set on the RecyclerView and the one
        // given chatActions are the same object.
        return chatAdapter.value as ChatMessageAdapter
    }

    /**
     * Returns the lazily created [ChatViewModel].
     */
    fun getChatViewModel(): ChatViewModel {
        // The lazy value is cast on each call, and only the first call creates the view model.
        return chatViewModel.value as ChatViewModel
    }

    /**
     * Returns the lazily created [SpeechViewModel2].
     */
    fun getSpeechViewModel(): SpeechViewModel2 {
        // This method reads aiCharacterViewModel, which is the same lazy value that onAudioReady
        // uses through this method.
        return aiCharacterViewModel.value as SpeechViewModel2
    }
}
