// Stand-in for a renamed iText internal (PRIndirectReference): an object number in a document.
package pdf

class IndirectReference(@JvmField val reader: PdfDocumentReader?, @JvmField val number: Int, @JvmField val generation: Int)
