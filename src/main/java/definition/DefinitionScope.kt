package definition

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin scope a definition body (app/di/LambdaDispatcher) resolves its dependencies from. */
class DefinitionScope(val scope: Scope, val parameters: ParametersHolder) {
    /** Koin's Scope.get for [clazz]; fails when the graph has no definition for it. */
    fun get(clazz: KClass<*>): Any = scope.get<Any>(clazz)
}
