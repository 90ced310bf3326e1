// Stand-in for a renamed Material internal: an animator restarted each time it ends.
package app.motion

import android.animation.Animator

class LoopingAnimator(@JvmField val animator: Animator) {
  @JvmField
  var cycles = 0

  /** Counts the finished cycle before the animator starts again. */
  fun prepareRestart() {
    cycles++
  }
}
