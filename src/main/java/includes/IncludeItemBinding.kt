package includes

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** One numbered example row of the phrase detail screen (built by ExampleAdapter, [kind] 4). */
class IncludeItemBinding(
    val root: ConstraintLayout,
    val number: TextView,
    val text: TextView,
    val kind: Int
)
