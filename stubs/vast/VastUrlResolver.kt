// Stand-in for a renamed ad SDK internal: resolves VAST URLs; holds its in-progress flag and logger.
package vast

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

class VastUrlResolver {
  @JvmField
  val inProgress = AtomicBoolean(false)

  @JvmField
  val logger = Logger()

  class Logger {
    fun error(domain: Any?, message: String) {
      Log.e(domain.toString(), message)
    }
  }
}
