package app.ui.binding

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/** Views of the premium screen: the three plan cards, the purchase button, close, restore and the plan texts. */
class PremiumLayoutBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val button: MaterialButton,
    @JvmField val cvMonthly: MaterialCardView,
    @JvmField val cvWeekly: MaterialCardView,
    @JvmField val cvYearly: MaterialCardView,
    @JvmField val closeImage: ShapeableImageView,
    @JvmField val restoreText: AppCompatTextView,
    @JvmField val textView1: MaterialTextView,
    @JvmField val textView2: MaterialTextView,
    @JvmField val textView3: MaterialTextView,
    @JvmField val textView4: MaterialTextView,
    @JvmField val textView5: MaterialTextView,
    @JvmField val textView6: MaterialTextView,
    @JvmField val textView7: MaterialTextView,
)
