// Stand-in for a renamed library internal: told once its animation ends.
package ads.events

interface AnimationEndTarget {
  fun handleAnimationEnd()
}
