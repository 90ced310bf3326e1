package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.RelativeLayout
import com.ai.languagetranslator.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputEditText

/** The feedback bottom sheet: feedback text, rating, submit button and its native ad slot. */
class DialogFeedbackBinding(
    val root: View,
    val etFeedback: TextInputEditText,
    val ratingBar: RatingBar,
    val btnSubmit: Button,
    val adFrame: RelativeLayout,
    val nativeShimmer: ShimmerBinding
) {
    companion object {
        /** Inflates the sheet without a parent; a missing view fails with its resource name. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogFeedbackBinding {
            val view: View = inflater.inflate(R.layout.dialog_feedback, null, false)
            fun find(id: Int): View = ViewBinder.findChildViewById(id, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return DialogFeedbackBinding(
                view,
                find(R.id.etFeedback) as TextInputEditText,
                find(R.id.ratingBar) as RatingBar,
                find(R.id.btnSubmit) as Button,
                find(R.id.adFrame) as RelativeLayout,
                ShimmerBinding(find(R.id.nativeShimmer) as ShimmerFrameLayout)
            )
        }
    }
}
