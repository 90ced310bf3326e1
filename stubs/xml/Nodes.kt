// Stand-in for renamed JDOM internals (Parent, Content, Document, Element, Comment, DocType,
// ProcessingInstruction, Namespace, Attribute and their content lists): plain holders of the fields
// the callers set and read.
package xml

interface ParentNode

open class ContentNode

/**
 * Adding here sets no parent and accepts content that already has one, unlike JDOM's content list,
 * which throws.
 */
class ContentNodeList(val parent: ParentNode?) : ArrayList<ContentNode?>()

class DocumentNode : ParentNode {
    val content: ContentNodeList = ContentNodeList(this)
}

class NamespaceInfo(val prefix: String, val uri: String) {
    override fun equals(other: Any?): Boolean = other is NamespaceInfo && other.prefix == prefix && other.uri == uri

    override fun hashCode(): Int = prefix.hashCode() * 31 + uri.hashCode()

    companion object {
        @JvmField
        val NO_NAMESPACE = NamespaceInfo("", "")
    }
}

class AttributeNode(val namespace: NamespaceInfo)

class AttributeNodeList {
    val entries: ArrayList<AttributeNode> = ArrayList()
    var modCount: Int = 0

    val count: Int
        get() = entries.size

    fun isEmpty(): Boolean = entries.isEmpty()

    companion object {
        @JvmStatic
        fun initialModCount(list: AttributeNodeList): Int = list.modCount

        @JvmStatic
        fun currentModCount(list: AttributeNodeList): Int = list.modCount
    }
}

class ElementNode : ContentNode(), ParentNode {
    var name: String? = null
    var namespace: NamespaceInfo = NamespaceInfo.NO_NAMESPACE
    var additionalNamespaces: MutableList<NamespaceInfo>? = null
    var attributes: AttributeNodeList? = null
    var content: ContentNodeList = ContentNodeList(this)

    fun getAttributeList(): AttributeNodeList {
        val list = attributes ?: AttributeNodeList()
        attributes = list
        return list
    }
}

class CommentNode : ContentNode() {
    var text: String? = null
}

class DocTypeNode : ContentNode() {
    var elementName: String? = null
    var publicId: String? = null
    var systemId: String? = null
}

class ProcessingInstructionNode : ContentNode() {
    var target: String? = null
    var data: String? = null

    companion object {
        /**
         * Parses nothing here, unlike JDOM, which splits the data into name/value pairs.
         */
        @JvmStatic
        fun parseData(data: String?) {}
    }
}
