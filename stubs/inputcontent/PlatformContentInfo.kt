// Stand-in for a renamed AndroidX Core internal (InputContentInfoCompat's platform implementation).
package inputcontent

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

class PlatformContentInfo(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) {
  @JvmField
  val info = InputContentInfo(contentUri!!, description!!, linkUri)
}
