// Stand-in for a renamed Media3 internal (Assertions.checkState).
package util

object Checks {
  @JvmStatic
  fun requireState(value: Any?) {
    check(value != null)
  }
}
