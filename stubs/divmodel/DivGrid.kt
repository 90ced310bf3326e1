// Stand-in for a renamed DivKit internal (DivGrid): a grid div and its child divs.
package divmodel

class DivGrid(@JvmField val items: List<DivBase.Holder>) : DivBase()
