// Stand-in for a renamed library internal: a test applied to an item.
package filters

fun interface Predicate {
    fun invoke(item: Any?): Any?
}
