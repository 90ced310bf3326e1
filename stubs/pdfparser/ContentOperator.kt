// Stand-in for a renamed iText internal (ContentOperator): handles one content stream operator.
package pdfparser

fun interface ContentOperator {
  fun invoke(processor: ContentStreamProcessor, operator: String, operands: List<String>)
}
