// Stand-ins for renamed DivKit internals (not served): the template cache and a template provider
// over a map.
package app.div.cache

import app.div.templates.TemplateProvider

/** Holds the parsed templates by name. */
class TemplateCache {
    @JvmField
    var templates: Any? = null
}

/** Provides the templates in [templates]; [kind] picks the variant. */
class MapTemplateProvider(@JvmField val templates: Map<*, *>, @JvmField val kind: Int) : TemplateProvider
