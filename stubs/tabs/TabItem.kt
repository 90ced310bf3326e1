// Stand-in for a renamed DivKit internal: a tab title with its position.
package tabs

class TabItem(@JvmField val position: Int)
