// Stand-in for a renamed Kotlin internal (PlatformImplementations): attaches a suppressed exception.
package platform

open class BaseSuppressionHelper(@JvmField val kind: Int) {
  open fun suppress(cause: Throwable, exception: Throwable) {
    cause.addSuppressed(exception)
  }
}
