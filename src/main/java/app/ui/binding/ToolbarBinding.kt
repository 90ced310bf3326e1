package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ai.languagetranslator.R

/** The screens' shared toolbar: back button, title, settings and AI-translate entries, delete-all. */
class ToolbarBinding(
    val root: View,
    val ivBack: AppCompatImageView,
    val tvTitle: AppCompatTextView,
    val rlSetting: View,
    val rlAiTrans: View,
    val ivDelete: AppCompatImageView
) {
    companion object {
        @JvmStatic
        fun bind(view: View): ToolbarBinding = ToolbarBinding(
            view,
            view.findViewById(R.id.ivBack),
            view.findViewById(R.id.tvTitle),
            view.findViewById(R.id.rlSetting),
            view.findViewById(R.id.rlAiTrans),
            view.findViewById(R.id.ivDelete)
        )
    }
}
