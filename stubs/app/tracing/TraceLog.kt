// Stand-in for a renamed library internal trace logger.
package app.tracing

import android.util.Log

object TraceLog {
  @JvmStatic
  fun log(tag: String, message: String) {
    Log.v(tag, message)
  }
}
