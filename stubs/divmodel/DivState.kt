// Stand-in for a renamed DivKit internal (DivState): states, each maybe holding a div.
package divmodel

class DivState(@JvmField val states: List<State>) : DivBase() {
  class State(@JvmField val div: DivBase.Holder?)
}
