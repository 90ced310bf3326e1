// Stand-in for a renamed library internal: makes a lazy value.
package lazies

object LazyFactory {
  @JvmStatic
  fun of(init: () -> Any?): Lazy<Any?> = lazy(init)
}
