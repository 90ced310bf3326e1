// Stand-in for a renamed Lottie internal (utils.Logger).
package logging

import android.util.Log

object Logger {
  @JvmStatic
  fun trace() {}

  @JvmStatic
  fun warning(message: String) {
    Log.w("LOTTIE", message)
  }
}
