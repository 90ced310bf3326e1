// Stands in for renamed Media3 internals (decoder counters, the player's playback info holder) used
// by app.codec.handler.MultiCallback's listener kinds; no job reaches them.
package app.runner

import app.player.MediaMetadataValue

class PlaybackCounters {
    var droppedBuffers: Int = 0
    var renderedBuffers: Int = 0
}

class PlaybackHolder(val playbackInfo: PlaybackInfoValue) {
    /** The player this listener belongs to. */
    lateinit var player: PlaybackPlayer
}

class PlaybackInfoValue(val mediaMetadata: MediaMetadataValue)
