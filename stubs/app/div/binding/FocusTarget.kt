// Stand-in for a renamed library internal: gives its current value.
package app.div.binding

interface FocusTarget {
  fun fetchPriorities(): ApiPriorities?
}
