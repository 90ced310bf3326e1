// Stand-in for a renamed iText internal (PdfDictionary): named entries, and stream bytes when it is a stream.
package pdf

class PdfDictionaryObject {
  @JvmField
  val entries = HashMap<String, Any?>()

  @JvmField
  var streamBytes: ByteArray? = null

  fun get(key: String): Any? = entries[key]

  fun getAsDictionary(key: String): PdfDictionaryObject? = PdfDocumentReader.resolve(entries[key]) as? PdfDictionaryObject
}
