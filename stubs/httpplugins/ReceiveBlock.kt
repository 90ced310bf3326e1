// Stand-in for an R8-merged Ktor client plugin handler lambda: the receive hook.
package httpplugins

class ReceiveBlock(val kind: Int, val continuation: Any?)
