// Stand-in for a renamed AndroidSVG internal (SVGParser): parses through the real AndroidSVG library.
package svgdoc

import android.graphics.Picture
import com.caverock.androidsvg.SVG
import geometry.SvgBox
import java.io.InputStream

class SvgParser {
  fun parse(stream: InputStream): Document = Document(SVG.getFromInputStream(stream))

  class Document(@JvmField val svg: SVG) {
    val rootElement: Root? = Root(svg)

    fun documentSize(): Size = Size(svg.documentWidth, svg.documentHeight)

    fun renderToPicture(options: Any?): Picture = svg.renderToPicture()
  }

  /** The root svg element; its viewBox is the document's. */
  class Root(@JvmField val svg: SVG) {
    var viewBox: SvgBox?
      get() = svg.documentViewBox?.let { SvgBox(it.left, it.top, it.width(), it.height()) }
      set(value) {
        if (value != null) svg.setDocumentViewBox(value.minX, value.minY, value.width, value.height)
      }
  }

  class Size(@JvmField val width: Float, @JvmField val height: Float)
}
