// Stands in for a renamed AndroidX Core internal (InputContentInfoCompat's implementation) used by
// app.codec.handler.MultiCallback.commitContent; no job reaches it.
package app.inputcontent

import android.content.ClipDescription
import android.net.Uri

interface ContentInfoSource {
    fun requestPermission()
    fun unwrap(): Any?
    fun getDescription(): ClipDescription
    fun contentUri(): Uri
    fun linkUri(): Uri?
}
