// Stand-in for a renamed library internal (Koin) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package modules

import instances.DefinitionFactory
import instances.SingletonFactory
import qualifiers.ScopeQualifier

class ModuleDefinition {
    @JvmField val includedModules = ArrayList<ModuleDefinition>()
    @JvmField val mappings = HashMap<String, DefinitionFactory>()
    @JvmField val eagerInstances = HashSet<SingletonFactory>()
    @JvmField val scopes = HashSet<ScopeQualifier>()
}
