/*
 * Describes one video rendition by URL, MIME type and optional resolution and bitrate, compared by
 * value across all four fields.
 */
package video.media

import android.net.Uri

class VideoSource(
    val url: Uri,
    val mimeType: String,
    val resolution: VideoResolution?,
    val bitrate: Long?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoSource) return false
        if (url != other.url) return false
        if (mimeType != other.mimeType) return false
        if (resolution != other.resolution) return false
        if (bitrate != other.bitrate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + (resolution?.hashCode() ?: 0)
        // A null bitrate and 0L both add 0 here, so the two sources hash alike yet stay unequal.
        result = 31 * result + (bitrate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DivVideoSource(url=$url, mimeType=$mimeType, resolution=$resolution, bitrate=$bitrate)"
    }
}
