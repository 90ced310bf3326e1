// Stand-in for a renamed AndroidX Fragment internal: the pair of fragments of a transition.
package androidx.fragment.app

import androidx.core.app.SharedElementCallback

class E0_2(@JvmField val c: TransitionOwner) {
  interface TransitionOwner {
    fun getEnterTransitionCallback(): SharedElementCallback?
  }
}
