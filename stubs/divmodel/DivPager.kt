// Stand-in for a renamed DivKit internal (DivPager): a pager div and its child divs.
package divmodel

class DivPager(@JvmField val items: List<DivBase.Holder>) : DivBase()
