// Stand-in for a renamed CardView internal (CardViewDelegate): the card's background and view.
package card

import android.graphics.drawable.Drawable
import android.view.View

interface CardDelegate {
    val background: Drawable?
    val cardView: View?
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)
}
