// Stand-in for a renamed library internal: builds "<prefix><a><separator><b><suffix>".
package util

object StringConcat {
  @JvmStatic
  fun concat(a: Any?, b: Any?, prefix: String, separator: String, suffix: String): String = prefix + a + separator + b + suffix
}
