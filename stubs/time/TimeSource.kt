// Stand-in for a renamed library internal (Clock): the current time.
package time

interface TimeSource {
  fun getTime(): Long
}
