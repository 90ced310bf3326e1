package chatbinding

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ShimmerBinding
import app.ui.binding.ToolbarBinding

/** Views of the AI chat screen; AiChatActivity sets every field before it uses the binding. */
class ActivityAiChatBinding(val layoutKind: Int) {
    lateinit var root: ConstraintLayout
    lateinit var adLayout: RelativeLayout
    lateinit var toolbar: ToolbarBinding
    lateinit var bannerShimmer: ShimmerBinding
    lateinit var bannerView: LinearLayout
    lateinit var chatContainer: ConstraintLayout
    lateinit var inputLayout: ConstraintLayout
    lateinit var micButton: AppCompatImageView
    lateinit var messageInput: AppCompatEditText
    lateinit var recyclerView: RecyclerView
    lateinit var sendButton: View
    lateinit var upgradeButton: View

    /** The ad frame hidden when the banner fails. */
    val adFrame: RelativeLayout get() = adLayout

    /** The message list. */
    val chatRecyclerView: RecyclerView get() = recyclerView

    /** The message input field. */
    val requestEd: AppCompatEditText get() = messageInput

    /** The upgrade card (view 2131362826), shown once the free messages are used up. */
    val layoutUpgrade: View get() = root.requireViewById(2131362826)

    /** The reply-loading indicator (view 2131362479), shown while the newest reply is empty. */
    val loadingLayout: View get() = root.requireViewById(2131362479)

    /** The banner's shimmer placeholder. */
    val shimmerLayout: ShimmerBinding get() = bannerShimmer
}
