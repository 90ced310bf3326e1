// Stand-in for a renamed AppCompat internal: a listener told of a level change.
package androidx.appcompat.widget

interface V_2 {
  fun setLevel(level: Int, value: Float)
}
