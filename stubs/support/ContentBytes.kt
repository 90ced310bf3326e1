// Stand-in for a renamed iText internal: the bytes of a page's content object.
package support

import pdf.PdfDictionaryObject

object ContentBytes {
  @JvmStatic
  fun fromContentObject(contentObject: Any): ByteArray = when (contentObject) {
    is ByteArray -> contentObject
    is PdfDictionaryObject -> contentObject.streamBytes ?: ByteArray(0)
    is List<*> -> contentObject.flatMap { if (it == null) emptyList() else fromContentObject(it).toList() }.toByteArray()
    else -> contentObject.toString().toByteArray()
  }
}
