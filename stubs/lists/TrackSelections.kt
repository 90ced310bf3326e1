// Stand-in for a renamed Guava-style immutable collection (a Media3 internal).
package lists

class TrackSelections(items: Collection<Any?>) : ArrayList<Any?>(items) {
  companion object {
    @JvmField
    val DEFAULT = TrackSelections(emptyList())
  }
}
