/*
 * Tracks the pre-draw listener registered on a text view, so that an attach adds it only once and
 * a detach removes it.
 */
package app.ui.callbacks

import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView

class TextViewHolder(val textView: DivLineHeightTextView) {
    var attached: Boolean = false
    var preDrawListener: TextPreDrawListener? = null
    var attachListener: ViewAttachListener? = null
    var pendingCallback: PendingCallback? = null

    fun detachPreDrawListener() {
        val listener = preDrawListener
        if (listener != null) {
            textView.viewTreeObserver.removeOnPreDrawListener(listener)
        }
        // Clearing the field lets the next attach register a fresh listener.
        preDrawListener = null
    }
}
