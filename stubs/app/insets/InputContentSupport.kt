// Stand-in for a renamed library internal: a shared weak cache.
package app.insets

import java.util.WeakHashMap

object InputContentSupport {
  @JvmField
  val weakCache = WeakHashMap<Any, Any?>()
}
