// Stand-in for an ad SDK's touch callback: handles a touch on a view and answers whether it did.
package app.touch

import android.view.MotionEvent
import android.view.View

fun interface TouchEventHandler {
    fun invoke(view: View, event: MotionEvent): Any?
}
