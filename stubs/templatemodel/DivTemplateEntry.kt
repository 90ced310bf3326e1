// Stand-in for a renamed DivKit internal: a parsed div template.
package templatemodel

class DivTemplateEntry
