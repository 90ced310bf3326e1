// Stand-in for a renamed library internal (Koin) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package instances

import resolution.ResolutionContext

open class DefinitionFactory(@JvmField val definition: Any, private val create: (ResolutionContext) -> Any?) {
    open fun resolve(context: ResolutionContext): Any? = create(context)
}
