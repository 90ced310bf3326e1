// Stand-in for a renamed Media3 internal (Format): m is the sample MIME type; built from a
// FormatBuilder, or wrapping another source object.
package androidx.media3.common

import media.FormatBuilder

class b_2(@JvmField val source: Any?) {
  @JvmField
  val m: String? = (source as? FormatBuilder)?.mimeType
}
