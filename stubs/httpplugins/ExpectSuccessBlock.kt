// Stand-in for an R8-merged Ktor client plugin handler lambda: the setup hook that records expectSuccess on the request.
package httpplugins

class ExpectSuccessBlock(val expectSuccess: Boolean, val continuation: Any?)
