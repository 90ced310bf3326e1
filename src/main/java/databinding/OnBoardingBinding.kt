package databinding

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/** Views of the onboarding screen: the page pager, its dots, the Back/Next/Skip texts and the ad. */
class OnBoardingBinding(
    val root: ConstraintLayout,
    val dotsIndicator: DotsIndicator,
    val nativeLayout: RelativeLayout,
    val tvBack: AppCompatTextView,
    val tvNext: AppCompatTextView,
    val tvSkip: AppCompatTextView,
    val vpTutorial: ViewPager2,
    val layoutKind: Int,
)
