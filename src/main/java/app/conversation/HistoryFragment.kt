/*
 * Builds the conversation history screen: onCreateView inflates the layout and wraps its checked
 * child views in mBinding, then onViewCreated wires the toolbar, a swipe-enabled list and the
 * history stream from the repository. Each list update and each adapter callback is routed through
 * a ChatActionHandler built with this fragment and its own mode number, and the two toolbar clicks
 * go through FragmentClickListener the same way. Speech from SpeechViewModel is stopped whenever
 * the fragment stops.
 */
package app.conversation

import com.ai.languagetranslator.R
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ConversationAdapter
import app.databinding.ChatBinding
import app.main2.ChatHistoryViewModel
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import app.main2.SpeechViewModel
import app.permission.BaseFragment
import app.ui.binding.ToolbarBinding
import app.utils.ViewUtils
import app.ui.binding.ViewBinder as Views
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryFragment : BaseFragment() {
    /**
     * Assigned only in onCreateView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ChatBinding
    val viewModel by viewModel<ChatHistoryViewModel>()
    /**
     * Built on first access, which happens in onViewCreated when it is set on the list.
     */
    val adapter by lazy { ConversationAdapter() }
    val presenter by viewModel<SpeechViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the inflater argument, with no
        // parent, so the returned view is attached by the fragment manager.
        val view = layoutInflater.inflate(2131558708, null, false)
        // Binds the required child views, reporting the first one that is missing
        var missingId = 2131362870
        val layout = Views.findChildViewById(2131362870, view) as LinearLayout?
        if (layout != null) {
            missingId = 2131363246
            val bar = Views.findChildViewById(2131363246, view) as ProgressBar?
            if (bar != null) {
                missingId = 2131363290
                val toolbarView = Views.findChildViewById(2131363290, view)
                if (toolbarView != null) {
                    val toolbar = ToolbarBinding.bind(toolbarView)
                    missingId = 2131363319
                    val rv = Views.findChildViewById(2131363319, view) as RecyclerView?
                    if (rv != null) {
                        missingId = 2131363624
                        // The text view is only checked for presence; it is not handed to
                        // ChatBinding.
                        if ((Views.findChildViewById(2131363624, view) as TextView?) != null) {
                            // The root is cast to ConstraintLayout, so a layout with any other
                            // root type fails here with ClassCastException.
                            mBinding = ChatBinding(view as ConstraintLayout, layout, bar, toolbar, rv, 15)
                            return mBinding.root
                        }
                    }
                }
            }
        }
        // Each id is stored before its lookup, so missingId names the lookup that returned null;
        // if the toolbar lookup fails, the message carries the toolbar id's resource name rather
        // than the list's.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStop() {
        // Stops speech before the base class handles onStop, so playback does not go on once the
        // screen is no longer visible.
        presenter.stopSpeech()
        super.onStop()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Calendar.getInstance()
        mBinding.toolbar.tvTitle.text = getString(R.string.history_page)
        ViewUtils.show(mBinding.toolbar.ivBack)

        mBinding.rvHistory.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rvHistory.adapter = adapter
        // Attach the custom touch callback
        val itemTouchHelper = ItemTouchHelper(SwipeToDeleteCallback(this))
        itemTouchHelper.attachToRecyclerView(mBinding.rvHistory)
        // The progress bar is shown before the stream is observed; the mode-4 handler below
        // receives each emitted conversation list.
        ViewUtils.show(mBinding.progress)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // updates never reach a dead binding.
        viewModel.repository.getAllConversations().asLiveData()
            .observe(viewLifecycleOwner) {
                ChatActionHandler(this, 4)(it)
            }
        mBinding.toolbar.ivBack.setOnClickListener(FragmentClickListener(this, 0))
        mBinding.toolbar.ivDelete.setOnClickListener(FragmentClickListener(this, 1))


        // Modes 0 to 3 go, in that order, to item click, speak click, item action and extra
        // action.
        adapter.onItemClick = ChatActionHandler(this, 0)
        adapter.onSpeakClick = ChatActionHandler(this, 1)
        adapter.onItemAction = ChatActionHandler(this, 2)
        adapter.onExtraAction = ChatActionHandler(this, 3)

    }

    /**
     * Finishes the host activity, closing this screen with it.
     */
    override fun initViews() {
        requireActivity().finish()
    }
}
