// Stand-in for a renamed AndroidX internal (AnimatedVectorDrawableCompat): its animation callbacks.
package app.vector

import app.progress.DrawableAnimationCallback

class CallbackDrawable {
  @JvmField
  val callbacks = ArrayList<DrawableAnimationCallback>()
}
