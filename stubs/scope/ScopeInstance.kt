// Stand-in for a renamed library internal (Koin) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package scope

import com.smaato.sdk.core.remoteconfig.publisher.b_2
import qualifiers.ScopeQualifier

class ScopeInstance(
    @JvmField val qualifier: ScopeQualifier,
    @JvmField val id: String,
    @JvmField val isRoot: Boolean,
    @JvmField val koin: b_2,
) {
    @JvmField var sourceValue: Any? = null
    @JvmField val linkedScopes = ArrayList<ScopeInstance>()
}
