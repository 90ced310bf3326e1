// Stand-in for a renamed DivKit internal (DivGallery): a gallery div and its child divs.
package divmodel

class DivGallery(@JvmField val items: List<DivBase.Holder>) : DivBase()
