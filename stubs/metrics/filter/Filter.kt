// Stand-in for a renamed DivKit internal: decides whether a histogram is reported.
package metrics.filter

interface Filter {
  fun isEnabled(): Boolean
}
