// Stand-in for a renamed Media3 internal (Player.Listener): told of player changes.
package player

import com.google.android.exoplayer2.metadata.Metadata
import text.CueGroup

interface PlayerListener {
    fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    fun onMetadata(metadata: Metadata) {}
    fun onDeviceInfoChanged(deviceInfo: DeviceInfoChange) {}
    fun onCues(cueGroup: CueGroup) {}
}
