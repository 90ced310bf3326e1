// Stand-in for a renamed library internal: told of pager scroll state and index changes.
package pager

interface PageChangeListener {
  fun onScrollStateChanged(state: Int)
  fun onIndexChanged(index: Int)
}
