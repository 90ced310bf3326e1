// Stand-in for a renamed Material internal: a view moved along Y by an offset.
package app.animation

import android.view.View

class TranslationController(@JvmField val view: View) {
  @JvmField
  var offset = 0f

  fun applyOffset(value: Float) {
    offset = value
  }
}
