// Stand-in for a renamed Media3 internal (MimeTypes.normalizeMimeType): the canonical form of a MIME type.
package media

object MimeTypeUtil {
    @JvmStatic
    fun normalize(mimeType: String?): String? = when (mimeType) {
        null -> null
        "audio/x-flac" -> "audio/flac"
        "audio/mp3" -> "audio/mpeg"
        "audio/x-wav" -> "audio/wav"
        else -> mimeType
    }
}
