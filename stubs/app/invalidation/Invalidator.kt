// Stand-in for a renamed library internal: invalidates what depends on a changed value.
package app.invalidation

fun interface Invalidator {
    fun invoke()
}
