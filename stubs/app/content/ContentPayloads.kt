// Stands in for renamed AndroidX Core internals (ContentInfoCompat's builders and the
// receive-content dispatch) used by app.codec.handler.MultiCallback.commitContent; no job reaches
// it. They hand on to the real ContentInfoCompat and ViewCompat.
package app.content

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

/** Builds the content payload handed to a view. */
interface ContentPayloadBuilder {
    fun setLinkUri(uri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): ContentInfoCompat
}

/** The builder used below API 31: its clip and source are set as fields. */
open class LegacyContentPayloadBuilder : ContentPayloadBuilder {
    var clip: ClipData? = null
    var source: Int = 0
    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun setLinkUri(uri: Uri?) { linkUri = uri }
    override fun setExtras(extras: Bundle?) { this.extras = extras }
    override fun build(): ContentInfoCompat =
        ContentInfoCompat.Builder(clip!!, source).setLinkUri(linkUri).setExtras(extras).build()
}

/** Hands the payload to the view's receivers. */
object ContentReceivers {
    fun performReceiveContent(view: View, payload: ContentInfoCompat): ContentInfoCompat? =
        ViewCompat.performReceiveContent(view, payload)
}
