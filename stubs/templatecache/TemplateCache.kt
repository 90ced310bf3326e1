// Stand-in for a renamed DivKit internal: parsed templates by id.
package templatecache

import collection.SimpleMap
import templatemodel.DivTemplateEntry

class TemplateCache {
  @JvmField
  val templates = SimpleMap<String, DivTemplateEntry>()
}
