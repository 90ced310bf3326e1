// Stand-in for an R8-merged Ktor pipeline interceptor lambda, selected by kind and step.
package client

class InterceptorBlock(val kind: Int, val continuation: Any?, val step: Int)
