// Stand-in for a renamed ExoPlayer internal (Format): a media format, with its bundle creator (r0).
package i6

import android.os.Bundle

open class B_2(@JvmField val sampleMimeType: String?) {
    companion object {
        @JvmField
        val r0: b_2<B_2> = object : b_2<B_2> {
            override fun fromBundle(bundle: Bundle): B_2 = B_2(bundle.getString("sampleMimeType"))
        }
    }
}
