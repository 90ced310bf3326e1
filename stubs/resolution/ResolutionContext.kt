// Stand-in for a renamed library internal (Koin) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package resolution

import kotlin.reflect.KClass
import logging.MessageLogger
import scope.ScopeInstance

class ResolutionContext(
    @JvmField val logger: MessageLogger,
    @JvmField val scope: ScopeInstance,
    @JvmField val clazz: KClass<*>,
    @JvmField val qualifier: Any?,
    @JvmField val parameters: Any?,
)
