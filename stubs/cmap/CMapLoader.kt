// Stand-in for a renamed iText internal: loads a CMap by name.
package cmap

import pdf.CMapParser

interface CMapLoader {
  fun loadCMap(name: String?): CMapParser
}
