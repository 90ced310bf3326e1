/*
 * Inflates one item_language row and binds its image and two texts by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ai.languagetranslator.R

/** One row of the language lists: flag, name and native name. */
class RatingDialogBinding(
    val root: View,
    val image: ImageView,
    val name: TextView,
    val desc: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): RatingDialogBinding {
            // attachToRoot is false: the parent only supplies layout params, and the caller
            // attaches the row itself.
            val view = inflater.inflate(R.layout.item_language, parent, false)
            // Each id is looked up under the inflated row, and a missing one throws.
            return RatingDialogBinding(
                view,
                view.requireViewById(R.id.image),
                view.requireViewById(R.id.name),
                view.requireViewById(R.id.desc)
            )
        }
    }
}
