// Stand-in for a renamed ExoPlayer internal (BundleableUtil.fromBundleList): rebuilds each bundle
// of a list with the creator.
package c7

import android.os.Bundle

object b_2 {
    @JvmStatic
    fun <T> t(creator: i6.b_2<T>, bundles: List<Bundle>): List<T> = bundles.map { creator.fromBundle(it) }
}
