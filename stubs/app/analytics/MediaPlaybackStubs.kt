// Stands in for renamed Media3 internals (the media loader, the playback analytics state that
// listener events update) used by app.codec.handler.MultiCallback's media kinds; no job reaches them.
package app.analytics

import androidx.media3.common.PlaybackException

/** A media loader. */
class MediaLoader

/** Playback analytics state that listener events add to. */
class PlaybackStateMutator {
    var droppedFrames: Int = 0
    var playedFrames: Int = 0
    var pendingError: PlaybackException? = null
    var loadErrorType: Int = 0
}
