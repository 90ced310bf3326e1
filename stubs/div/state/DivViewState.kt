// Stand-in for a renamed DivKit internal: the saved states of a div view's blocks, by block id.
package div.state

class DivViewState {
  @JvmField
  val blockStates = HashMap<String, Any?>()
}
