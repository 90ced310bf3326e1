/*
 * Scores a MediaTrackInfo by its codec name for ranking decoders. Mode 1 has its own rules, and
 * every other mode uses the default rule.
 */
package codec;

import platform.DeviceInfo;

public final class DecoderScorer
implements Scorer
{
    /**
     * Shared instance built with mode 0, which always takes the default branch of getScore.
     */
    public static final DecoderScorer DEFAULT;
    public final int mode;

    static
    {
        DecoderScorer decoderScorer = new DecoderScorer(0);
        DEFAULT = decoderScorer;
    }

    public DecoderScorer(int mode) {

        this.mode = mode;
    }

    @Override
    public int getScore(Object obj) {
        // The argument must be a MediaTrackInfo, or the cast throws ClassCastException. A null
        // name fails at startsWith.
        String name = ((MediaTrackInfo) obj).name;
        switch (mode) {
            case 1:
                // In mode 1, both "OMX.google" and "c2.android" names score 1. For example, a name
                // starting "c2.android" scores 1 here but 0 under DEFAULT.
                if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
                    return 1;
                }
                // On SDK levels below 26, the named MTK raw audio decoder scores -1, which puts it
                // below every other name.
                return (DeviceInfo.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
            default:
                return name.startsWith("OMX.google") ? 1 : 0;
        }
    }
}
