// Stand-in for a renamed AppCompat internal: told when a font has been loaded.
package fonts

import android.graphics.Typeface

interface FontApplyCallback {
  fun applyTypeface(tf: Typeface?)
}
