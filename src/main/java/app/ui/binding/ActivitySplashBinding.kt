package app.ui.binding

import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout

/** Views of the splash layout that the splash screen and its ad callbacks use. */
class ActivitySplashBinding(
    val root: ConstraintLayout,
    val adFrame: RelativeLayout,
    val shimmerLayout: ShimmerBinding,
    val bannerView: LinearLayout,
)
