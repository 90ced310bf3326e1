// Stand-in for a renamed Guava-style immutable list (a Media3 internal).
package lists

class ImmutableListFactory(items: Collection<Any?>) : ArrayList<Any?>(items) {
  companion object {
    @JvmField
    val DEFAULT = ImmutableListFactory(emptyList())

    @JvmStatic
    fun copyOf(items: Collection<Any?>): ImmutableListFactory = ImmutableListFactory(items)
  }
}
