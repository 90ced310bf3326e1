// Stand-in for a renamed JDOM internal: the configuration a SAX builder starts from ([source] is
// the XML reader).
package app.xml.config

class ParserConfig(@JvmField val source: Any?)
