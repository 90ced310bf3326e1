// Stand-in for a renamed library internal (Koin) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package instances

import resolution.ResolutionContext

class SingletonFactory(definition: Any, create: (ResolutionContext) -> Any?) : DefinitionFactory(definition, create) {
    private var value: Any? = null
    private var created = false

    override fun resolve(context: ResolutionContext): Any? {
        if (!created) {
            value = super.resolve(context)
            created = true
        }
        return value
    }
}
