package app.databinding

import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ToolbarBinding

/** Views of the history screen, found by HistoryFragment.onCreateView ([kind] 15). */
class ChatBinding(
    val root: ConstraintLayout,
    val lytNotFound: LinearLayout,
    val progress: ProgressBar,
    val toolbar: ToolbarBinding,
    val rvHistory: RecyclerView,
    val kind: Int
)
