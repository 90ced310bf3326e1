// Stand-in for a renamed DivKit internal: told when a tab title is clicked or selected.
package tabs

interface TabSelectionListener {
  fun onTabClick(item: TabItem)
  fun onTabSelected(tab: TabItem)
}
