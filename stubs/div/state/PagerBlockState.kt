// Stand-in for a renamed DivKit internal: the saved page of a pager block.
package div.state

class PagerBlockState(@JvmField val currentPageIndex: Int)
