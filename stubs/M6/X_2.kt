// Stand-in for a renamed ExoPlayer internal (TrackGroup): an id and its formats, with the bundle
// keys (h: formats, i: id) and its bundle creator (j).
package M6

import android.os.Bundle
import i6.B_2

class X_2(@JvmField val id: String, vararg formats: B_2) {
    @JvmField val formats: Array<out B_2> = formats

    companion object {
        @JvmField val h: String = Integer.toString(0, Character.MAX_RADIX)
        @JvmField val i: String = Integer.toString(1, Character.MAX_RADIX)

        @JvmField
        val j: i6.b_2<X_2> = object : i6.b_2<X_2> {
            override fun fromBundle(bundle: Bundle): X_2 {
                val list = bundle.getParcelableArrayList<Bundle>(h)
                val formats = if (list == null) emptyList() else c7.b_2.t(B_2.r0, list)
                return X_2(bundle.getString(i, ""), *formats.toTypedArray())
            }
        }
    }
}
