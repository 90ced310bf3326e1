package app.ui.binding

import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** Views of the AI character list screen. */
class ActivityAiCharacterBinding(
    val root: ConstraintLayout,
    val adFrame: RelativeLayout,
    val toolbar: ToolbarBinding,
    val nativeLayout: RelativeLayout,
    val nativeShimmer: RelativeLayout,
    val recyclerView: RecyclerView,
    val layoutKind: Int,
)
