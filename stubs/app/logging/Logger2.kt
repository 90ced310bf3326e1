// Stand-in for a renamed library internal logger.
package app.logging

import android.util.Log

object Logger2 {
  @JvmStatic
  fun error(tag: String, message: String) {
    Log.e(tag, message)
  }
}
