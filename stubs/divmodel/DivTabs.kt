// Stand-in for a renamed DivKit internal (DivTabs): tabs, each holding a div.
package divmodel

class DivTabs(@JvmField val items: List<Item>) : DivBase() {
  class Item(@JvmField val div: DivBase.Holder)
}
