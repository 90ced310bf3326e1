/*
 * Binds the live-conversation layout: bind looks up each view by id once, including the toolbar's
 * and the bottom bar's own children, and hands them to screen code as typed fields. The toolbar is
 * bound through ToolbarBinding and the bottom bar is wrapped in LayoutBottom, so nested views are
 * reached through those objects rather than from the root.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ToolbarBinding
import com.ai.languagetranslator.R

/** Views of the live-conversation screen (layout `conversation`). */
class ConversationBinding(
    val root: View,
    val toolbar: ToolbarBinding,
    val adFrame: RelativeLayout,
    val nativeLayout: RelativeLayout,
    val nativeShimmer: RelativeLayout,
    val rvChat: RecyclerView,
    val noDataLayout: View,
    val layoutBottom: LayoutBottom,
    val rlMicSource: View,
    val rlMicTarget: View,
    val rlSourceLanguage: View,
    val rlTargetLanguage: View,
    val tvSourceLanguage: TextView,
    val tvTargetLanguage: TextView,
    val ivSourceFlag: ImageView,
    val ivTargetFlag: ImageView
) {
    /** The bottom bar: the line that shows what is being said or translated. */
    class LayoutBottom(val root: View, val tvMyText: TextView)

    companion object {
        /**
         * Expects [view] to be the inflated conversation root; requireViewById throws on any
         * missing id, so the binding is built whole or not at all.
         */
        @JvmStatic
        fun bind(view: View): ConversationBinding {
            // tvMyText is searched under the bottom bar rather than the root, so it must be a
            // descendant of layoutBottom.
            val bottom = view.requireViewById<View>(R.id.layoutBottom)
            // Arguments are positional and must follow the constructor's order; two neighbouring
            // Views or TextViews swapped here would still compile.
            return ConversationBinding(
                view,
                ToolbarBinding.bind(view.requireViewById(R.id.toolbar)),
                view.requireViewById(R.id.adFrame),
                view.requireViewById(R.id.nativeLayout),
                view.requireViewById(R.id.nativeShimmer),
                view.requireViewById(R.id.rvChat),
                view.requireViewById(R.id.noDataLayout),
                LayoutBottom(bottom, bottom.requireViewById(R.id.tvMyText)),
                view.requireViewById(R.id.rlMicSource),
                view.requireViewById(R.id.rlMicTarget),
                view.requireViewById(R.id.rlSourceLanguage),
                view.requireViewById(R.id.rlTargetLanguage),
                view.requireViewById(R.id.tvSourceLanguage),
                view.requireViewById(R.id.tvTargetLanguage),
                view.requireViewById(R.id.ivSourceFlag),
                view.requireViewById(R.id.ivTargetFlag)
            )
        }
    }
}
