// Stand-in for an R8-renamed coroutine context element type.
package coroutines

interface ContextElement
