// Stand-in for a renamed Media3 internal (MediaCodecInfo): a codec's name, MIME type and capabilities.
package codec;

import android.media.MediaCodecInfo;

public final class MediaTrackInfo {
    public final String name;
    public final String mimeType;
    public final MediaCodecInfo.CodecCapabilities capabilities;

    public MediaTrackInfo(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        this.name = name;
        this.mimeType = mimeType;
        this.capabilities = capabilities;
    }

    /** Whether this codec can take the format: here, whether it declares capabilities at all. */
    public boolean supportsFormat(Object format, boolean checkProfile) {
        return capabilities != null;
    }
}
