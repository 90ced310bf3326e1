// Stand-in for a renamed DivKit internal (ParsingEnvironment, not served): a template provider and
// a logger.
package app.div

import app.div.core.ParsingLogger
import app.div.templates.TemplateProvider

interface TemplateEnvironment {
    fun getLogger(): ParsingLogger
    fun getTemplates(): TemplateProvider
}
