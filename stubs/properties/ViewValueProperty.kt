// Stand-in for a renamed DivKit internal: a view property that checks new values and gives its current one.
package properties

interface ViewValueProperty {
  fun accepts(value: Any): Boolean
  fun currentValue(): Any?
}
