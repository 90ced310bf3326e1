// Stand-in for a renamed JDOM internal (Verifier): checks names and text, using JDOM's own Verifier.
package xml

import org.jdom2.Verifier

object NameChecker {
    @JvmStatic
    fun checkCharacterData(text: String?): String? = Verifier.checkCharacterData(text)

    @JvmStatic
    fun checkXmlName(name: String?): String? = Verifier.checkXMLName(name)

    @JvmStatic
    fun checkPublicId(publicId: String?): String? = Verifier.checkPublicID(publicId)

    @JvmStatic
    fun checkElementName(name: String?): String? = Verifier.checkElementName(name)

    @JvmStatic
    fun checkNamespaceCollision(namespace: NamespaceInfo, other: NamespaceInfo): String? =
        if (namespace.prefix == other.prefix && namespace.uri != other.uri) {
            "The namespace prefix \"" + namespace.prefix + "\" collides"
        } else {
            null
        }

    /**
     * This stub checks a list of namespaces only, unlike JDOM, whose list check also takes
     * attributes and elements and accepts a null list.
     */
    @JvmStatic
    fun checkNamespaceListCollision(namespace: NamespaceInfo, list: List<NamespaceInfo>, ignoreIndex: Int): String? {
        list.forEachIndexed { index, other ->
            if (index != ignoreIndex) checkNamespaceCollision(namespace, other)?.let { return it }
        }
        return null
    }
}
