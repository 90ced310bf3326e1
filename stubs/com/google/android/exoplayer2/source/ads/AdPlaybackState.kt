// Stand-in for com.google.android.exoplayer2.source.ads.AdPlaybackState (ExoPlayer 2, replaced by
// Media3, whose AdPlaybackState hides this constructor and the bundle keys): the ad groups and
// positions of a media item's ads, with the bundle keys (R8 names k, l, m, n) it is stored under.
package com.google.android.exoplayer2.source.ads

class AdPlaybackState(
    val adsId: Any?,
    val adGroups: Array<out Any?>,
    val adResumePositionUs: Long,
    val contentDurationUs: Long,
    val removedAdGroupCount: Int
) {
    companion object {
        @JvmField
        val k: String = Integer.toString(1, Character.MAX_RADIX)

        @JvmField
        val l: String = Integer.toString(2, Character.MAX_RADIX)

        @JvmField
        val m: String = Integer.toString(3, Character.MAX_RADIX)

        @JvmField
        val n: String = Integer.toString(4, Character.MAX_RADIX)
    }
}
