// Stand-in for a renamed JDOM internal (Document): the built document's content.
package app.xml.dom

class XmlDocument {
    @JvmField
    val content: MutableList<Any?> = ArrayList()
}
