// Stand-in for a renamed DivKit internal (not served): each template name of the JSON mapped to the
// templates it depends on; without DivKit no template depends on another.
package app.div.graph

import app.div.TemplateEnvironment
import org.json.JSONObject

object DependencyGraph {
    fun build(env: TemplateEnvironment, json: JSONObject): Map<String, Set<String>> {
        val graph = LinkedHashMap<String, Set<String>>()
        for (key in json.keys()) {
            graph[key] = emptySet()
        }
        return graph
    }
}
