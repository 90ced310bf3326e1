// Stand-in for an R8-merged Ktor content-negotiation request-body hook handler.
package filters

class ResponseStep(val plugin: Any?, val filters: List<FilterEntry>, val excluded: Set<Any>, val continuation: Any?)
