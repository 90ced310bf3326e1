// Stand-in for an R8-renamed coroutine context marker type.
package coroutines

interface ContextMarker
