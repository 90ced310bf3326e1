// Stand-in for an R8-renamed Media3 helper (the analytics collector's media-period queue tracker)
// that merged library code calls under this name: it picks the period the player is in. No media
// plays in the app's jobs; the plainest answer is the playing period.
package databinding

import app.playback.MediaPeriodInfo
import lists.ImmutableListFactory
import media.TimelinePeriod

object ActivityAiCharacterBinding {
    @JvmStatic
    fun findCurrentPlayerPeriod(
        player: Any?,
        queue: ImmutableListFactory?,
        playing: MediaPeriodInfo?,
        period: TimelinePeriod?
    ): MediaPeriodInfo? = playing
}
