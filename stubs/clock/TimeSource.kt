// Stand-in for a renamed Google transport internal: a clock (wall time).
package clock

class TimeSource(@JvmField val kind: Int) {
  fun getTime(): Long = System.currentTimeMillis()
}
