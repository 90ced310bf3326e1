// Stand-in for a renamed DivKit internal (Div): the base of the div kinds.
package divmodel

open class DivBase {
  /** A div slot: value() is the div it holds. */
  fun interface Holder {
    fun value(): DivBase?
  }
}
