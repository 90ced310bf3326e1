// Stand-in for a renamed library internal: joins a value between a prefix and a suffix.
package text

object Strings {
  @JvmStatic
  fun concat(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
}
