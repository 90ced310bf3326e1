// Stand-in for a renamed DivKit internal (not served): parses one template; without DivKit the
// template carries no content.
package app.div.parse

import app.div.core.JsonTemplate
import app.div.env.TemplateParsingEnvironment
import org.json.JSONObject

object TemplateParser {
    fun parse(env: TemplateParsingEnvironment, json: JSONObject): JsonTemplate = JsonTemplate()
}
