// Stand-in for a renamed Material internal (TextDrawHelper/CollapsingTextHelper): its typeface.
package viewutil

import android.graphics.Typeface

class TextLayoutHelper {
  @JvmField
  var typeface: Typeface? = null

  @JvmField
  var needsRecalculation = false

  fun setTypefaceIfChanged(tf: Typeface?): Boolean {
    if (typeface == tf) return false
    typeface = tf
    return true
  }

  fun recalculate(force: Boolean) {
    needsRecalculation = false
  }
}
