// Stands in for renamed Media3 internals (player listener, media metadata, track groups) used by
// app.codec.handler.MultiCallback's listener kinds; no job reaches them.
package app.player

import androidx.media3.common.Metadata
import app.text.CueGroup

class MediaMetadataValue

interface PlayerEventListener {
    fun onMetadata(metadata: Metadata)
    fun onCues(cues: CueGroup)
    fun onMediaMetadataChanged(metadata: MediaMetadataValue)
}

class TrackGroupArray(val length: Int)
