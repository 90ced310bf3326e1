// Stand-in for a renamed OkHttp internal (RealConnection): its socket and its calls.
package connection

import java.net.Socket

class Connection(@JvmField val socket: Socket?) {
  @JvmField
  val calls = ArrayList<Any?>()

  @JvmField
  var noNewExchanges = false
}
