package binding

import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ToolbarBinding

/** Views of the dictionary screen, found by DictionaryFragment.onCreateView ([kind] 3). */
class DictionaryBinding(
    val root: ConstraintLayout,
    val button: AppCompatButton,
    val toolbar: ToolbarBinding,
    val inputText: AppCompatEditText,
    val ivSearch: AppCompatImageView,
    val nativeLayout: RelativeLayout,
    val nativeShimmer: RelativeLayout,
    val progress: ProgressBar,
    val rvDictionary: RecyclerView,
    val kind: Int
)
