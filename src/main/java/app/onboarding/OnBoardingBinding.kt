package app.onboarding

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/** Views of one onboarding page: illustration, title, description and its native ad. */
class OnBoardingBinding(
    val root: ConstraintLayout,
    val adFrame: RelativeLayout,
    val illustration: AppCompatImageView,
    val nativeLayout: RelativeLayout,
    val nativeShimmer: RelativeLayout,
    val description: AppCompatTextView,
    val title: AppCompatTextView,
    val layoutKind: Int,
)
