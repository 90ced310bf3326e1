// Stand-in for a renamed Media3 internal (androidx.media3.common.util.Log).
package medialog

import android.util.Log

object MediaLog {
  @JvmStatic
  fun error(tag: String, message: String, error: Throwable?) {
    Log.e(tag, message, error)
  }
}
