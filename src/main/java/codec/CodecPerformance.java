/*
 * Checks a video decoder's advertised performance points against a requested size and frame rate.
 * Whether such points can be trusted on this device is decided once and stored in the shared
 * static PerformancePointState.ignorePerformancePoints. On SDK 35 and later, points are trusted
 * without probing. Below that, the first AVC decoder that reports points decides, by whether it
 * covers a reference point.
 */
package codec;

import android.media.MediaCodecInfo;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import collect.TrackSelections;
import compat.PerformancePointCompat;
import media.FormatBuilder;
import media.MimeTypeUtil;
import platform.DeviceInfo;
import state.PerformancePointState;

import java.util.List;

public abstract class CodecPerformance
{
    // Returns 2 if a supported performance point covers the request, 1 if none does,
    // and 0 if the device reports no points or its points are not to be trusted.
    public static int resolvePerformancePoint(MediaCodecInfo.VideoCapabilities videoCapabilities, int width, int height, double frameRate) {
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
        // A null or empty point list returns 0 at once, without touching the shared flag.
        if (supportedPerformancePoints == null || supportedPerformancePoints.isEmpty()) {
            return 0;
        }
        PerformancePointCompat.prepare();
        // The cast truncates the frame rate. At 29.97 fps, a 1920x1080 request becomes a point at
        // 29 fps.
        MediaCodecInfo.VideoCapabilities.PerformancePoint requestedPoint = PerformancePointCompat.create(width, height, (int) frameRate);
        // result starts at 1 for "points exist but none covers", and the first covering point
        // raises it to 2.
        int result = 1;
        for (int index = 0; index < supportedPerformancePoints.size(); index++) {
            if (supportedPerformancePoints.get(index).covers(requestedPoint)) {
                result = 2;
                break;
            }
        }
        // The probe runs only when nothing covered the request and the flag is still null. A 2 is
        // returned without probing, and if the flag is already set, the loop's 1 or 2 is returned
        // as is.
        if (result == 1 && PerformancePointState.ignorePerformancePoints == null) {
            // Probe the first AVC decoder that reports performance points to decide whether they can be trusted.
            boolean ignore = true;
            if (DeviceInfo.SDK_INT >= 35) {
                ignore = false;
            } else {
                try {
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.mimeType = MimeTypeUtil.normalize("video/avc");
                    androidx.media3.common.b_2 format = new androidx.media3.common.b_2(formatBuilder);
                    if (format.m != null) {
                        // Asks DecoderLookup for AVC decoders scored by DecoderScorer.DEFAULT,
                        // with both boolean options false.
                        TrackSelections decoders = DecoderLookup.getDecoders(DecoderScorer.DEFAULT, format, false, false);
                        // Decoders lacking capabilities, video capabilities or a non-empty point
                        // list are skipped. If none qualifies, ignore stays true.
                        for (int decoderIndex = 0; decoderIndex < decoders.count; decoderIndex++) {
                            MediaTrackInfo decoder = (MediaTrackInfo) decoders.get(decoderIndex);
                            if (decoder.capabilities != null && decoder.capabilities.getVideoCapabilities() != null) {
                                List<MediaCodecInfo.VideoCapabilities.PerformancePoint> decoderPoints = decoder.capabilities
                                        .getVideoCapabilities().getSupportedPerformancePoints();
                                if (decoderPoints != null && !decoderPoints.isEmpty()) {
                                    PerformancePointCompat.prepare();
                                    MediaCodecInfo.VideoCapabilities.PerformancePoint referencePoint = PerformancePointCompat.createReference();
                                    boolean covered = false;
                                    for (int pointIndex = 0; pointIndex < decoderPoints.size(); pointIndex++) {
                                        if (decoderPoints.get(pointIndex).covers(referencePoint)) {
                                            covered = true;
                                            break;
                                        }
                                    }
                                    // ignore becomes true exactly when the probed decoder has no
                                    // point that covers the reference point.
                                    ignore = !covered;
                                    // Only the first qualifying decoder is consulted. Later ones
                                    // never change the decision.
                                    break;
                                }
                            }
                        }
                    }
                } catch (MediaCodecUtil.DecoderQueryException e) {
                    // Lookup failed: performance points stay ignored.
                }
            }
            // The decision is stored even when the lookup threw, so later calls do not repeat the
            // probe.
            PerformancePointState.ignorePerformancePoints = ignore;
            // When the points are judged untrusted, this call reports 0, the same as a device with
            // no points at all.
            if (ignore) {
                return 0;
            }
        }
        return result;
    }
}
