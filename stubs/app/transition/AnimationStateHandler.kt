// Stand-in for a renamed library internal: told when an animation starts, ends or is cancelled.
package app.transition

import android.animation.Animator

interface AnimationStateHandler {
  fun onStart(animation: Animator)
  fun onEnd()
  fun onCancel()
}
