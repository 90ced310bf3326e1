/*
 * Shows ChatMessage2 translation records in two layouts, chosen by sender. Items whose sender is
 * "me" get type 0 and a MessageViewHolder built with ItemViewBinding.inflate. All other items get
 * type 1 and a RowViewHolder whose views are looked up one by one from another layout. Both
 * holders bind the same five fields and attach click listeners. Each listener calls back into this
 * adapter's public handler fields, using the item at the holder's current position.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import app.ui.binding.ViewBinder
import app.billing.CommonUtils
import app.conversation.ConversationCallback
import app.conversation.LambdaAdapter2
import app.model.serializers.ChatMessage2
import app.ui.binding.ItemViewBinding

/**
 * The diff callback is cast to ItemCallback<ChatMessage2> without a check, so a callback for any
 * other item type fails only when the list is diffed.
 */
class MessageAdapter(diffCallback: ItemCallback<*> = ItemDiffCallback(3)) :
    ListAdapter<ChatMessage2, ViewHolder>(diffCallback as ItemCallback<ChatMessage2>) {

    /**
     * These three handlers are read by MessageClickListener and RowClickListener at click time, so
     * setting or replacing them later affects holders that already exist. A null handler makes
     * that click do nothing.
     */
    @JvmField
    var onItemClick: ConversationCallback? = null
    @JvmField
    var onSpeakClick: ConversationCallback? = null
    /**
     * Unlike the other two handlers, this one also receives the adapter position of the clicked
     * item.
     */
    @JvmField
    var onItemPositionClick: LambdaAdapter2? = null

    /**
     * Made public so that the click listeners can fetch the clicked item from the adapter's
     * current list.
     */
    public override fun getItem(position: Int): ChatMessage2 = super.getItem(position)

    /**
     * Returns 0 for sender "me" and 1 for every other sender, including null. onCreateViewHolder
     * uses this number to pick the holder type.
     */
    override fun getItemViewType(i: Int): Int {
        val item = getItem(i)
        return if (item.sender != "me") 1 else 0
    }

    /**
     * Both holder types receive the same five values. Time is formatted through
     * CommonUtils.formatDate, and the language fields are shown as stored. A holder of any other
     * type is not bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is MessageViewHolder) {
            val _binding = holder.binding
            _binding.txtTime.setText(CommonUtils.formatDate(item.createTime))
            _binding.txtSourceLang.setText(item.sourceLang)
            _binding.txtSource.setText(item.sourceText)
            _binding.txtResultLang.setText(item.targetLang)
            _binding.txtResult.setText(item.targetText)
        } else if (holder is RowViewHolder) {
            val _binding = holder.binding
            _binding.txtTime.setText(CommonUtils.formatDate(item.createTime))
            _binding.txtSourceLang.setText(item.sourceLang)
            _binding.txtSource.setText(item.sourceText)
            _binding.txtResultLang.setText(item.targetLang)
            _binding.txtResult.setText(item.targetText)
        }
    }

    /**
     * Type 0 uses the binding's own inflate. Type 1 is assembled by hand from the views found by
     * id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = ItemViewBinding.inflate(inflater, parent)
                MessageViewHolder(this, binding)
            }
            1 -> {
                // Looks up every view of the row layout; the id of the first missing one is reported
                val root = inflater.inflate(2131558743, parent, false)
                // id tracks the last id looked up, so the thrown message names the first view that
                // was not found.
                var id: Int
                id = 2131362720
                val imgFrom = ViewBinder.findChildViewById(id, root) as AppCompatImageView?
                if (imgFrom != null) {
                    id = 2131362721
                    val imgFromLang = ViewBinder.findChildViewById(id, root) as AppCompatTextView?
                    if (imgFromLang != null) {
                        id = 2131362722
                        val imgTo = ViewBinder.findChildViewById(id, root) as AppCompatImageView?
                        if (imgTo != null) {
                            id = 2131362723
                            val imgToLang = ViewBinder.findChildViewById(id, root) as AppCompatTextView?
                            if (imgToLang != null) {
                                id = 2131362725
                                val lyTime = ViewBinder.findChildViewById(id, root) as AppCompatTextView?
                                if (lyTime != null) {
                                    id = 2131362726
                                    val lyTo = ViewBinder.findChildViewById(id, root) as AppCompatImageView?
                                    if (lyTo != null) {
                                        id = 2131362727
                                        val tvFrom = ViewBinder.findChildViewById(id, root) as AppCompatTextView?
                                        if (tvFrom != null) {
                                            id = 2131362728
                                            val txtResult = ViewBinder.findChildViewById(id, root) as AppCompatTextView?
                                            if (txtResult != null) {
                                                id = 2131362835
                                                // This ConstraintLayout only has to be present. It
                                                // is not stored in the binding.
                                                if ((ViewBinder.findChildViewById(id, root) as ConstraintLayout?) != null) {
                                                    id = 2131363648
                                                    val viewDivider1 = ViewBinder.findChildViewById(id, root)
                                                    if (viewDivider1 != null) {

                                                        // The root must be a ConstraintLayout, or the cast
                                                        // throws. The views are passed in the binding
                                                        // constructor's positional order, followed by the
                                                        // literal 1.
                                                        val binding =
                                                            ItemViewBinding(root as ConstraintLayout,
                                                            imgFrom,
                                                            imgFromLang,
                                                            imgTo,
                                                            imgToLang,
                                                            lyTime,
                                                            lyTo,
                                                            tvFrom,
                                                            txtResult,
                                                            viewDivider1,
                                                            1)

                                                        return RowViewHolder(this, binding)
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
                // Thrown only when some lookup returned null. The message gives the resource name
                // of the id that failed.
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
            }
            else -> {
                // getItemViewType only returns 0 or 1, so any other type falls back to the type-0
                // layout.
                val binding = ItemViewBinding.inflate(inflater, parent)
                MessageViewHolder(this, binding)
            }
        }
    }

}
