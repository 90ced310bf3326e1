// Stand-in for a renamed iText internal (PRTokeniser) over a byte source.
package pdf

import app.io.ByteArraySource

class PdfTokenizer(@JvmField val source: ByteArraySource)
