// Stand-in for a renamed DivKit internal (not served): the environment one template is parsed in.
package app.div.env

import app.div.core.ParsingLogger
import app.div.templates.TemplateProvider

class TemplateParsingEnvironment(@JvmField val templates: TemplateProvider, @JvmField val logger: ParsingLogger)
