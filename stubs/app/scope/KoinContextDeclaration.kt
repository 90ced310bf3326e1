// Stands in for the renamed Koin internals that app.activity.callbacks.MultiCallback kind 3 uses to
// declare the Android context in a registry (koin-android's androidContext does that on the job
// path, MultiCallback kind 22). They hand on to the real Koin types.
package app.scope

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import kotlin.reflect.KClass

/** Koin's definition kind (single, factory, scoped). */
typealias ComponentKind = Kind

/** Koin's single-instance factory for a definition. */
typealias DeferredInit<T> = SingleInstanceFactory<T>

/** Koin's bean definition, with no qualifier of its own. */
fun <T> ComponentDefinition(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    definition: Scope.(ParametersHolder) -> T,
    kind: Kind,
    secondaryTypes: List<KClass<*>>
): BeanDefinition<T> = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes)

/** The definition body that answers the given context ([kind] 0 as Application, 1 as Context). */
class ContextInstanceFactory(private val context: Any, private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = context
}

/** The qualifiers used: Koin's root scope. */
object Qualifiers {
    val ROOT: Qualifier = ScopeRegistry.rootScopeQualifier
}

/** Koin's type naming for the "<type name>::<qualifier>" keys. */
object TypeNames {
    fun nameOf(type: KClass<*>): String = type.getFullName()
}

/** A definition registered in a registry. */
class ComponentBinding(val registry: ScopeRegistry, val factory: InstanceFactory<*>)
