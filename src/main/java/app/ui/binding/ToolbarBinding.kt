package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ai.languagetranslator.R

/** The screens' shared toolbar: back button, title, settings and AI-translate entries, delete-all, the language screen's selected button and the premium entry. */
class ToolbarBinding(
    val root: View,
    val ivBack: AppCompatImageView,
    val tvTitle: AppCompatTextView,
    val rlSetting: View,
    val rlAiTrans: View,
    val ivDelete: AppCompatImageView,
    val rlSelected: View,
    val rlPremium: View
) {
    companion object {
        @JvmStatic
        fun bind(view: View): ToolbarBinding = ToolbarBinding(
            view,
            view.requireViewById(R.id.ivBack),
            view.requireViewById(R.id.tvTitle),
            view.requireViewById(R.id.rlSetting),
            view.requireViewById(R.id.rlAiTrans),
            view.requireViewById(R.id.ivDelete),
            view.requireViewById(R.id.rlSelected),
            view.requireViewById(R.id.rlPremium)
        )
    }
}
