// Stand-in for a renamed DivKit internal (DivVideo): a video div with its id.
package divmodel

class DivVideo(@JvmField val id: String?) : DivBase()
