// Stand-in for a renamed Material internal: an indicator that cycles through its colors.
package app.progress

class ColorCyclingDelegate(@JvmField val spec: Spec) {
  class Spec(@JvmField val colors: IntArray)

  @JvmField
  var colorIndex = 0

  @JvmField
  var colorChanged = false
}
