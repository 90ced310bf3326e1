// Stand-in for a renamed OkHttp internal (internal.Util).
package netutil

import java.net.Socket

object Util {
  @JvmStatic
  fun closeQuietly(socket: Socket?) {
    try {
      socket?.close()
    } catch (e: Exception) {
    }
  }
}
