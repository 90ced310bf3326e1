// Stand-in for a renamed iText internal (PdfReader): a document's objects by number and its pages.
package pdf

class PdfDocumentReader {
  @JvmField
  val objects = HashMap<Int, Any?>()

  @JvmField
  val pageObjectNumbers = ArrayList<Int>()

  @JvmField
  val pageRefs = PageReferences(this)

  @JvmField
  var lastXrefPartial = -1

  companion object {
    /** Follows a reference to its object; any other value is returned as it is. */
    @JvmStatic
    fun resolve(value: Any?): Any? =
      if (value is IndirectReference) value.reader?.objects?.get(value.number) else value
  }
}
