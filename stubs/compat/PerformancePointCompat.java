// Stand-in for a renamed Media3 internal (MediaCodecPerformancePointCoverageProvider's Api29 helper):
// builds platform performance points.
package compat;

import android.media.MediaCodecInfo;

public final class PerformancePointCompat {
    private PerformancePointCompat() {
    }

    /** Nothing needs preparing before points are built. */
    public static void prepare() {
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint create(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    /** The point a trustworthy AVC decoder must cover: 720p at 60 fps. */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createReference() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }
}
