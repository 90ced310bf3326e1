/*
 * Holds video playback options and an optional JSON payload. Equality covers all four fields, and
 * the hash uses the same fields so equal configs hash alike.
 */
package video.media

import org.json.JSONObject

class PlaybackConfig(
    val payload: JSONObject?,
    val autoplay: Boolean,
    val isMuted: Boolean,
    val repeatable: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaybackConfig) return false
        if (autoplay != other.autoplay) return false
        if (isMuted != other.isMuted) return false
        if (repeatable != other.repeatable) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        // Booleans count as 1 or 0, folded with factor 31. For autoplay true, muted false,
        // repeatable true and a null payload, the result goes 1, 31, 962, then 29822.
        var result = if (autoplay) 1 else 0
        result = 31 * result + (if (isMuted) 1 else 0)
        result = 31 * result + (if (repeatable) 1 else 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DivPlayerPlaybackConfig(autoplay=$autoplay, isMuted=$isMuted, repeatable=$repeatable, payload=$payload)"
    }
}
