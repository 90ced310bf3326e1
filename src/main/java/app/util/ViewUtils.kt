package app.util

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.ai.languagetranslator.R

/** Small view helpers shared by the screens. */
object ViewUtils {
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Sets the app's regular font on every text view inside [view]. */
    @JvmStatic
    fun interFont(view: View) {
        val typeface = ResourcesCompat.getFont(view.context, R.font.montserrat_regular) ?: return
        fun apply(v: View) {
            when (v) {
                is TextView -> v.typeface = typeface
                is ViewGroup -> for (i in 0 until v.childCount) apply(v.getChildAt(i))
            }
        }
        apply(view)
    }
}
