// Stand-in for a renamed AndroidX internal (Animatable2Compat.AnimationCallback).
package app.progress

import app.vector.CallbackDrawable

interface DrawableAnimationCallback {
  fun onStart(drawable: CallbackDrawable)
  fun onEnd(drawable: CallbackDrawable)
}
