// Stand-in for a renamed Guava-style immutable list builder (a Media3 internal).
package lists

class TrackSelectionBuilder {
  private val items = ArrayList<Any?>()

  fun add(item: Any?): TrackSelectionBuilder {
    items.add(item)
    return this
  }

  fun build(): ImmutableListFactory = ImmutableListFactory(items)
}
