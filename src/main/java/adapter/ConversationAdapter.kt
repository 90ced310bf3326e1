/*
 * Shows a list of ChatMessage2 translation records as phrase cards, each with source and target
 * text, both language labels and a formatted time. ListAdapter keeps the current list and diffs
 * new lists on a background thread through the supplied callback. getItemViewType splits items
 * into 0 (sender "me") and 1 (anyone else), but onCreateViewHolder builds the same card for both
 * types. It inflates one layout, looks up every child view, and throws if any is missing.
 * onBindViewHolder fills the card and toggles three rows so that only position 0 shows the
 * copy/speak and result-language rows.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import app.ui.binding.ViewBinder
import app.billing.CommonUtils
import app.conversation.ChatActionHandler
import app.model.serializers.ChatMessage2
import app.ui.binding.PhraseItemBinding

/**
 * The callback is cast to ItemCallback<ChatMessage2> without a check, so any callback passed in
 * must compare ChatMessage2 items, or diffing fails at run time.
 */
class ConversationAdapter(diffCallback: ItemCallback<*> = ItemDiffCallback(2)) :
    ListAdapter<ChatMessage2, ViewHolder>(diffCallback as ItemCallback<ChatMessage2>) {

    @JvmField
    var onItemClick: ChatActionHandler? = null
    @JvmField
    var onSpeakClick: ChatActionHandler? = null
    @JvmField
    var onItemAction: ChatActionHandler? = null
    @JvmField
    var onExtraAction: ChatActionHandler? = null

    /**
     * Makes ListAdapter's protected getItem public so that code outside the adapter can read the
     * item at a position. An index outside the current list throws.
     */
    public override fun getItem(position: Int): ChatMessage2 = super.getItem(position)

    /**
     * Returns 0 when the sender equals "me" and 1 otherwise. A null sender also gives 1, because
     * null != "me" is true.
     */
    override fun getItemViewType(i: Int): Int {
        val item = getItem(i)
        return if (item.sender != "me") 1 else 0
    }

    /**
     * Binds only PhraseViewHolder2. A holder of any other type is left unchanged, so it keeps
     * whatever text it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is PhraseViewHolder2) {
            val _binding = holder.binding

            // Every field is set on every bind, because a recycled holder still holds text from
            // the item it showed before.
            _binding.txtSource.setText(item.sourceText)
            _binding.txtResult.setText(item.targetText)
            // The raw createTime goes through CommonUtils.formatDate, so the card shows that
            // method's formatting rather than the stored value.
            _binding.txtTime.setText(CommonUtils.formatDate(item.createTime))
            _binding.txtSourceLang.setText(item.sourceLang)
            // targetLang fills two views. txtLangTitle appears on cards after the first, and
            // txtResultLang appears on the first card.
            _binding.txtLangTitle.setText(item.targetLang)
            _binding.txtResultLang.setText(item.targetLang)

            // The first item shows the copy/speak and result language rows instead of the language title
            if (position == 0){
                _binding.layoutLangTitle.setVisibility(View.GONE)
                _binding.layoutCopySpeak1.setVisibility(View.VISIBLE)
                _binding.layoutResultLang.setVisibility(View.VISIBLE)
            }else {
                // Both branches set all three rows explicitly. A holder that was bound at position
                // 0 and is later reused at position 5 would otherwise keep the title hidden and
                // the copy/speak row showing.
                _binding.layoutLangTitle.setVisibility(View.VISIBLE)
                _binding.layoutCopySpeak1.setVisibility(View.GONE)
                _binding.layoutResultLang.setVisibility(View.GONE)
            }

        }
    }

    /**
     * viewType is ignored, so sender "me" and other senders get the same layout and holder type.
     * The inflate call passes false, so the new view is not attached to the parent here;
     * RecyclerView attaches it later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Looks up every view of the item layout; the id of the first missing one is reported
        val root = LayoutInflater.from(parent.context).inflate(2131558740, parent, false)
        // id always holds the last id looked up. When a lookup returns null, the nesting falls
        // through to the throw with that id, so the error names the first missing view and not a
        // generic one.
        var id: Int
        id = 2131362451
        // Each lookup is cast to a nullable view type. A view that exists but has another class
        // throws ClassCastException here instead of reaching the missing-view error.
        val btnCopy = ViewBinder.findChildViewById(id, root) as AppCompatImageView?
        if (btnCopy != null) {
            id = 2131362452
            val btnCopyR = ViewBinder.findChildViewById(id, root) as AppCompatImageView?
            if (btnCopyR != null) {
                id = 2131362453
                val btnTvCopy = ViewBinder.findChildViewById(id, root) as AppCompatImageView?
                if (btnTvCopy != null) {
                    id = 2131362454
                    val btnTvCopyR = ViewBinder.findChildViewById(id, root) as AppCompatImageView?
                    if (btnTvCopyR != null) {
                        id = 2131362455
                        val btnVolume = ViewBinder.findChildViewById(id, root) as AppCompatImageView?
                        if (btnVolume != null) {
                            id = 2131362820
                            val layoutCopySpeak1 = ViewBinder.findChildViewById(id, root) as LinearLayout?
                            if (layoutCopySpeak1 != null) {
                                id = 2131362821
                                // This LinearLayout only has to exist. It is not kept and not
                                // passed to the binding.
                                if ((ViewBinder.findChildViewById(id, root) as LinearLayout?) != null) {
                                    id = 2131362828
                                    val layoutLangTitle = ViewBinder.findChildViewById(id, root) as LinearLayout?
                                    if (layoutLangTitle != null) {
                                        id = 2131362832
                                        val layoutResultLang = ViewBinder.findChildViewById(id, root) as ConstraintLayout?
                                        if (layoutResultLang != null) {
                                            id = 2131363543
                                            val txtSourceLang = ViewBinder.findChildViewById(id, root) as TextView?
                                            if (txtSourceLang != null) {
                                                id = 2131363544
                                                val txtResultLang = ViewBinder.findChildViewById(id, root) as TextView?
                                                if (txtResultLang != null) {
                                                    id = 2131363545
                                                    val txtLangTitle = ViewBinder.findChildViewById(id, root) as TextView?
                                                    if (txtLangTitle != null) {
                                                        id = 2131363556
                                                        val txtSource = ViewBinder.findChildViewById(id, root) as TextView?
                                                        if (txtSource != null) {
                                                            id = 2131363557
                                                            val txtResult = ViewBinder.findChildViewById(id, root) as TextView?
                                                            if (txtResult != null) {
                                                                id = 2131363594
                                                                val txtTime = ViewBinder.findChildViewById(id, root) as TextView?
                                                                if (txtTime != null) {
                                                                    id = 2131363648
                                                                    // The divider is kept as a plain View, so any view
                                                                    // class satisfies this check.
                                                                    val viewDivider1 = ViewBinder.findChildViewById(id, root)
                                                                    if (viewDivider1 != null) {
                                                                        // The inflated root must itself be a
                                                                        // ConstraintLayout, or this cast throws. The fifteen
                                                                        // found views go to PhraseItemBinding in this fixed
                                                                        // order, which must match that constructor's
                                                                        // parameter order.
                                                                        return PhraseViewHolder2(
                                                                            this,
                                                                            PhraseItemBinding(root as ConstraintLayout,
                                                                            btnCopy,
                                                                            btnCopyR,
                                                                            btnTvCopy,
                                                                            btnTvCopyR,
                                                                            btnVolume,
                                                                            layoutCopySpeak1,
                                                                            layoutLangTitle,
                                                                            layoutResultLang,
                                                                            txtSourceLang,
                                                                            txtResultLang,
                                                                            txtLangTitle,
                                                                            txtSource,
                                                                            txtResult,
                                                                            txtTime,
                                                                            viewDivider1)
                                                                        )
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
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
    }


}
