// Stand-in for a renamed ExoPlayer internal (Bundleable.Creator): rebuilds an object from a Bundle.
package i6

import android.os.Bundle

interface b_2<T> {
    fun fromBundle(bundle: Bundle): T
}
