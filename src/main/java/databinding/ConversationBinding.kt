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
        @JvmStatic
        fun bind(view: View): ConversationBinding {
            val bottom = view.findViewById<View>(R.id.layoutBottom)
            return ConversationBinding(
                view,
                ToolbarBinding.bind(view.findViewById(R.id.toolbar)),
                view.findViewById(R.id.adFrame),
                view.findViewById(R.id.nativeLayout),
                view.findViewById(R.id.nativeShimmer),
                view.findViewById(R.id.rvChat),
                view.findViewById(R.id.noDataLayout),
                LayoutBottom(bottom, bottom.findViewById(R.id.tvMyText)),
                view.findViewById(R.id.rlMicSource),
                view.findViewById(R.id.rlMicTarget),
                view.findViewById(R.id.rlSourceLanguage),
                view.findViewById(R.id.rlTargetLanguage),
                view.findViewById(R.id.tvSourceLanguage),
                view.findViewById(R.id.tvTargetLanguage),
                view.findViewById(R.id.ivSourceFlag),
                view.findViewById(R.id.ivTargetFlag)
            )
        }
    }
}
