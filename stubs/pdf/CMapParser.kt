// Stand-in for a renamed iText internal (CMapParserEx) over a tokenizer.
package pdf

class CMapParser(@JvmField val tokenizer: PdfTokenizer)
