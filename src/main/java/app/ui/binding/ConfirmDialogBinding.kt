package app.ui.binding

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The confirm dialog: title, message, and the two buttons. */
class ConfirmDialogBinding(
    val root: ConstraintLayout,
    val tvDesc: TextView,
    val btnNegative: RelativeLayout,
    val btnPositive: RelativeLayout,
    val tvTitle: TextView,
    val divider: View
)
