// Stand-in for a renamed DivKit internal: gives a template by id.
package templatesource

import template.Template

interface TemplateProvider {
  operator fun get(templateId: String): Template?
}
