// Stand-in for an R8-merged Ktor plugin hook handler over its captured value, selected by step.
package client

class InterceptorStep(val captured: Any?, val continuation: Any?, val step: Int)
