package app.ui.binding

import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.l4digital.fastscroll.FastScrollRecyclerView

/** Views of the phrase list screen, found by PhraseListFragment.onCreateView ([kind] 16). */
class ScreenBinding(
    val root: ConstraintLayout,
    val toolbar: ToolbarBinding,
    val llAds: RelativeLayout,
    val nativeShimmer: RelativeLayout,
    val phrasesList: FastScrollRecyclerView,
    val kind: Int
)
