// Stand-in for a renamed DivKit internal: the current assertion log level.
package diagnostics

object Assertions {
  @JvmField
  var level: Int = 0
}
