// Stand-in for a renamed Media3 internal (androidx.media3.common.util.Log).
package playerlog

import android.util.Log

object PlayerLog {
  @JvmStatic
  fun error(tag: String, message: String, error: Throwable?) {
    Log.e(tag, message, error)
  }
}
