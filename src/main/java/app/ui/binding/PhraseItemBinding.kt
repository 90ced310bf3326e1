package app.ui.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

/** One saved translation row of the history list (built by ConversationAdapter). */
class PhraseItemBinding(
    val root: ConstraintLayout,
    val btnCopy: AppCompatImageView,
    val btnCopyR: AppCompatImageView,
    val btnTvCopy: AppCompatImageView,
    val btnTvCopyR: AppCompatImageView,
    val btnVolume: AppCompatImageView,
    val layoutCopySpeak1: LinearLayout,
    val layoutLangTitle: LinearLayout,
    val layoutResultLang: ConstraintLayout,
    val txtSourceLang: TextView,
    val txtResultLang: TextView,
    val txtLangTitle: TextView,
    val txtSource: TextView,
    val txtResult: TextView,
    val txtTime: TextView,
    val viewDivider1: View
)
