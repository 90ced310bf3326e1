// Stand-in for a renamed DivKit internal (DivContainer): a container div and its child divs.
package divmodel

class DivContainer(@JvmField val items: List<DivBase.Holder>) : DivBase()
