// Stand-in for a renamed DivKit internal (Log settings): the minimum level logged.
package app.logging

object LogSettings {
  @JvmField
  var minimumLevel: Int = Int.MAX_VALUE
}
