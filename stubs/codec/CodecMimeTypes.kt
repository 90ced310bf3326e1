// Stands in for a renamed Media3 internal (MediaCodecUtil's alternative MIME type of a format) used
// by app.codec.handler.MultiCallback; no job reaches it.
package codec

import androidx.media3.common.b_2

object CodecMimeTypes {
    /** The other MIME type a decoder may declare for [format] (none here). */
    fun alternativeMimeType(format: b_2): String? = null
}
