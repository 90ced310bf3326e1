// Stand-in for a renamed Kotlin standard library type (kotlin.reflect.KProperty): the property of a delegate.
package Je

typealias p_2 = kotlin.reflect.KProperty<*>
