/*
 * Forwards each Koin definition call to LambdaDispatcher's branch for id, with scope and
 * parameters wrapped in a DefinitionScope.
 */
package app.managers

import app.di.LambdaDispatcher
import definition.DefinitionScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition whose body is LambdaDispatcher's branch [id]. */
class AppDefinitions(private val id: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * The !! throws on a null branch result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        LambdaDispatcher(id).invoke(DefinitionScope(scope, parameters), parameters)!!
}
