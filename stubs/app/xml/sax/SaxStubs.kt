// Stand-ins for renamed JDOM internals: a SAX document builder and the handler that builds the
// document.
package app.xml.sax

import app.xml.dom.XmlDocument
import org.xml.sax.helpers.DefaultHandler

interface DocumentBuilderEngine

open class SaxHandler : DefaultHandler() {
    var document: XmlDocument = XmlDocument()
        private set

    /** Starts a new document for the next build. */
    fun reset() {
        document = XmlDocument()
    }
}
