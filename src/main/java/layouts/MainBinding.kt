package layouts

import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ShimmerBinding
import app.ui.binding.ToolbarBinding
import com.airbnb.lottie.LottieAnimationView

/** Views of the home screen layout, as MainActivity finds them by id. */
class MainBinding(
    val root: ConstraintLayout,
    val adFrameBanner: RelativeLayout,
    val adFrameNative: RelativeLayout,
    val toolbar: ToolbarBinding,
    val adShimmer: ShimmerBinding,
    val bannerView: LinearLayout,
    val ivSourceFlag: AppCompatImageView,
    val ivSpeak: LottieAnimationView,
    val ivSwitch: AppCompatImageView,
    val ivTargetFlag: AppCompatImageView,
    val layoutAiChat: ConstraintLayout,
    val layoutCamera: ConstraintLayout,
    val layoutConversation: ConstraintLayout,
    val layoutMore: ConstraintLayout,
    val layoutPast: LinearLayout,
    val layoutTrans: ConstraintLayout,
    val nativeLayout: RelativeLayout,
    val nativeShimmer: RelativeLayout,
    val rlSourceLanguage: LinearLayout,
    val rlTargetLanguage: LinearLayout,
    val tvSourceLanguage: AppCompatTextView,
    val tvTargetLanguage: AppCompatTextView,
    val tvTrans: AppCompatTextView,
)
