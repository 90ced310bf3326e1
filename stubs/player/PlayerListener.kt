// Stand-in for a renamed Media3 internal (Player.Listener): told of player changes.
package player

import androidx.media3.common.Metadata
import text.CueGroup

interface PlayerListener {
    fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    fun onMetadata(metadata: Metadata) {}
    fun onDeviceInfoChanged(deviceInfo: DeviceInfoChange) {}
    fun onCues(cueGroup: CueGroup) {}
}
