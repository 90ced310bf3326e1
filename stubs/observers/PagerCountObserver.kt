// Stand-in for a renamed DivKit internal: told when a pager's item count changes.
package observers

fun interface PagerCountObserver {
    fun onCountChanged()
}
