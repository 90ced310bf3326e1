package databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.image.cropper.CropImageView

/** Views of the crop screen: the crop view, back and done buttons, and the progress overlay. */
class CropperBinding(
    val root: ConstraintLayout,
    val cropImageView: CropImageView,
    val backButton: AppCompatImageView,
    val bottomLayout: ConstraintLayout,
    val progressLayout: View,
    val doneButton: AppCompatTextView,
    val layoutKind: Int,
)
