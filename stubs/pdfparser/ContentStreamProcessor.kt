// Stand-in for a renamed iText internal (PdfContentStreamProcessor): reads the operators of a
// content stream and hands shown text to the listener.
package pdfparser

import listeners.ContentListener
import pdf.PdfDictionaryObject

class ContentStreamProcessor(@JvmField val listener: ContentListener?) {
  private val operators = HashMap<String, ContentOperator>()

  fun registerOperator(name: String, operator: ContentOperator): ContentOperator? = operators.put(name, operator)

  fun processContent(content: ByteArray, resources: PdfDictionaryObject?) {
    val operands = ArrayList<String>()
    // Tokens are split on whitespace only, so a string with spaces falls apart here, while iText
    // parses whole PDF objects and decodes text through the font.
    for (token in String(content, Charsets.ISO_8859_1).split(Regex("\\s+"))) {
      if (token.isEmpty()) continue
      if (token[0].isLetter() || token == "'" || token == "\"") {
        val operator = operators[token]
        if (operator != null) {
          operator.invoke(this, token, operands)
        } else if (token == "Tj" || token == "'" || token == "\"") {
          operands.lastOrNull()?.let { listener?.renderText(it.removePrefix("(").removeSuffix(")")) }
        }
        operands.clear()
      } else {
        operands.add(token)
      }
    }
  }
}
