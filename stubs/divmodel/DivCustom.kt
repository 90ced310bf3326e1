// Stand-in for a renamed DivKit internal (DivCustom): a custom div and its optional child divs.
package divmodel

class DivCustom(@JvmField val items: List<DivBase.Holder>?) : DivBase()
