// Stand-in for a renamed ExoPlayer internal (AdPlaybackState.AdGroup): one ad group, with its bundle
// keys (k to r) and its bundle creator (s).
package N6

import android.net.Uri
import android.os.Bundle

class a_2(
    @JvmField val timeUs: Long,
    @JvmField val count: Int,
    @JvmField val originalCount: Int,
    @JvmField val states: IntArray,
    @JvmField val uris: Array<Uri>,
    @JvmField val durationsUs: LongArray,
    @JvmField val contentResumeOffsetUs: Long,
    @JvmField val isServerSideInserted: Boolean
) {
    companion object {
        @JvmField val k: String = Integer.toString(0, Character.MAX_RADIX)
        @JvmField val l: String = Integer.toString(1, Character.MAX_RADIX)
        @JvmField val m: String = Integer.toString(2, Character.MAX_RADIX)
        @JvmField val n: String = Integer.toString(3, Character.MAX_RADIX)
        @JvmField val o: String = Integer.toString(4, Character.MAX_RADIX)
        @JvmField val p: String = Integer.toString(5, Character.MAX_RADIX)
        @JvmField val q: String = Integer.toString(6, Character.MAX_RADIX)
        @JvmField val r: String = Integer.toString(7, Character.MAX_RADIX)

        /** Rebuilds an ad group through app.playback.SwitchAdapter's branch for it. */
        @JvmField
        val s: i6.b_2<Any> = app.playback.SwitchAdapter(11)
    }
}
