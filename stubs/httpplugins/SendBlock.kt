// Stand-in for an R8-merged Ktor client plugin handler lambda: the send hook.
package httpplugins

class SendBlock(val kind: Int, val continuation: Any?)
