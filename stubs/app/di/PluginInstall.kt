// Stands in for the renamed Ktor client internals that app.activity.callbacks.MultiCallback kind 5
// (the HTTP client's plugin install step) uses; the app builds no such kind. Plainest holders of
// the members called.
package app.di

/** The client being configured: its attribute map and its configuration. */
class ScopeInstance {
    val attributes = ProviderFactory()
    /** The client's configuration: plugin configurations by plugin key. */
    val instance = ScopeConfiguration()
}

/** The configuration's plugin configurations by plugin key. */
class ScopeConfiguration {
    val definitions = HashMap<Any?, Any?>()
}

/** An attribute map: values by key. */
class ProviderFactory {
    val values = HashMap<Any?, Any?>()

    fun computeIfAbsent(key: Any?, block: () -> Any?): Any? = values.getOrPut(key, block)

    fun register(key: Any?, value: Any?) {
        values[key] = value
    }
}

/** The key under which the installed plugins are kept. */
object SingleInstanceFactory {
    val ProviderKey = "ApplicationPluginRegistry"
}

/** A plugin: its key, the step that prepares its data from its configuration, and its install. */
interface ScopeDefinition {
    val key: Any?
    fun definition(configure: (Any?) -> Unit): Any?
    fun bind(data: Any?, scope: ScopeInstance)
}
