// Stand-in for an R8-merged Ktor client plugin handler lambda: the request (kind 0) or response (kind 1) error hook over its handlers.
package httpplugins

class ExceptionHandlerBlock(val handlers: List<Any>, val continuation: Any?, val kind: Int)
