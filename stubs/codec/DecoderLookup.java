// Stand-in for a renamed Media3 internal (MediaCodecUtil.getDecoderInfosSoftMatch): the decoders for
// a format, best first by the scorer. No codec list is read here, so the list is empty.
package codec;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import collect.TrackSelections;
import java.util.Collections;

public final class DecoderLookup {
    private DecoderLookup() {
    }

    public static TrackSelections getDecoders(DecoderScorer scorer, androidx.media3.common.b_2 format,
            boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        return new TrackSelections(Collections.emptyList());
    }
}
