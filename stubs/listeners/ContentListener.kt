// Stand-in for two merged library internals: the pre-API-25 input content info (kind 10) and the
// listener of a PDF content stream.
package listeners

import android.content.ClipDescription
import android.net.Uri

class ContentListener(
  @JvmField val contentUri: Uri?,
  @JvmField val description: ClipDescription?,
  @JvmField val linkUri: Uri?,
  @JvmField val kind: Int
) {
  @JvmField
  val text = StringBuilder()

  /** Receives the text shown by a content stream operator. */
  fun renderText(value: String) {
    text.append(value)
  }
}
