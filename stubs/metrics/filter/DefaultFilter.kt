// Stand-in for a renamed DivKit internal: the filter that reports every histogram.
package metrics.filter

object DefaultFilter : Filter {
  override fun isEnabled(): Boolean = true
}
