// Stand-in for a renamed iText internal (PdfName): the dictionary keys used here.
package pdf

object PdfKeys {
  const val RESOURCES = "Resources"
  const val CONTENTS = "Contents"
}
