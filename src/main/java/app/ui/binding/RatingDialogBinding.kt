/*
 * Holds the rate-us dialog's views. inflate builds the dialog_rating layout with no parent and
 * resolves each view once, throwing if any id is missing.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.ai.languagetranslator.R

/** The rate-us dialog: the rating's image and message, the stars, and the Later and Submit buttons. */
class RatingDialogBinding(
    @JvmField val root: View,
    @JvmField val image: ImageView,
    @JvmField val ratingBar: RatingBar,
    @JvmField val tvRatingMessage: TextView,
    @JvmField val btnLater: TextView,
    @JvmField val btnSubmit: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RatingDialogBinding {
            val view = inflater.inflate(R.layout.dialog_rating, null, false)
            // The ivRating view becomes the image field, and the rest keep their id names. The
            // order must match the constructor, because the three TextView slots would accept each
            // other's views without error.
            return RatingDialogBinding(
                view,
                view.requireViewById(R.id.ivRating),
                view.requireViewById(R.id.ratingBar),
                view.requireViewById(R.id.tvRatingMessage),
                view.requireViewById(R.id.btnLater),
                view.requireViewById(R.id.btnSubmit)
            )
        }
    }
}
