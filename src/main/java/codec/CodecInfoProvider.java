/*
 * Lets callers enumerate codecs by count and index, ask whether secure decoders are listed
 * explicitly, and query support and features for a name or MIME type.
 */
package codec;

import android.media.MediaCodecInfo;

public interface CodecInfoProvider
{
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean secureDecodersExplicit();

    boolean supportsCodec(String name, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
