package dialogbinding

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.AdBinding

/** Views of the exit dialog layout that MainActivity.showExitDialog and its listeners use. */
class ApiPriorities(
    val root: ConstraintLayout,
    override val adFrame: RelativeLayout,
    val firstAction: AppCompatTextView,
    val secondAction: AppCompatTextView,
    val adContainer: RelativeLayout,
    val nativeShimmer: RelativeLayout,
    val separator: View,
) : AdBinding
