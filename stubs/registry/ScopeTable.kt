// Stand-in for a renamed library internal (Koin) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package registry

import com.smaato.sdk.core.remoteconfig.publisher.b_2
import java.util.concurrent.ConcurrentHashMap
import qualifiers.ScopeQualifier
import scope.ScopeInstance

class ScopeTable(@JvmField val koin: b_2) {
    @JvmField val scopeDefinitions = HashSet<ScopeQualifier>()
    @JvmField val scopes = ConcurrentHashMap<String, ScopeInstance>()
    @JvmField val rootScope = ScopeInstance(ScopeQualifier("_root_"), "_root_", true, koin)
}
