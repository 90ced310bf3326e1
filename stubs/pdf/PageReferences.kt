// Stand-in for a renamed iText internal (PdfReader.PageRefs): the references of a document's pages.
package pdf

class PageReferences(@JvmField val reader: PdfDocumentReader) {
  /** All page references when they were read at once, else null. */
  @JvmField
  var references: ArrayList<IndirectReference>? = null

  @JvmField
  val pageNumbers = IntIntMap()

  @JvmField
  var lastPageRead = -1

  /** The reference of page [pageIndex] (0-based), numbered in document order. */
  fun readSinglePage(pageIndex: Int): IndirectReference {
    val number = reader.pageObjectNumbers[pageIndex]
    return IndirectReference(reader, number, 0)
  }
}
