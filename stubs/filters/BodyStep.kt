// Stand-in for an R8-merged Ktor content-negotiation response-body hook handler.
package filters

class BodyStep(val plugin: Any?, val filters: List<FilterEntry>, val excluded: Set<Any>, val continuation: Any?)
