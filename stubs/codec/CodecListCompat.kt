// Stand-in for a renamed Media3 internal (MediaCodecUtil.MediaCodecListCompat): the device codec list.
package codec

import android.media.MediaCodecInfo

interface CodecListCompat {
    fun getCodecCount(): Int
    fun getCodecInfoAt(index: Int): MediaCodecInfo?
    fun secureDecodersExplicit(): Boolean
    fun isFeatureSupported(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean
    fun isFeatureRequired(name: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean
}
