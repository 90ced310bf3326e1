// Stand-in for a renamed DivKit internal: before each draw, runs the holder's pending callback.
package app.ui.callbacks

import android.view.ViewTreeObserver

class TextPreDrawListener(@JvmField val holder: TextViewHolder, @JvmField val kind: Int) : ViewTreeObserver.OnPreDrawListener {
  override fun onPreDraw(): Boolean {
    holder.pendingCallback?.run()
    return true
  }
}
