// Stand-in for a renamed DivKit internal: gives a template by id.
package templateprovider

import templatemodel.DivTemplateEntry

interface TemplateProvider {
  fun get(templateId: String): DivTemplateEntry?
}
