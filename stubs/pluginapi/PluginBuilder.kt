// Stand-in for an R8-renamed Ktor client plugin builder (ClientPluginBuilder): the client, the
// plugin's config, and the hook handlers registered with on().
package pluginapi

import client.ClientScope

class PluginBuilder(val client: ClientScope, val pluginConfig: Any?) {
    val hooks = mutableListOf<Pair<Any, Any>>()

    fun on(hook: Any, handler: Any) {
        hooks.add(hook to handler)
    }
}
