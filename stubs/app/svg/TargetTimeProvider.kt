// Stand-in for a renamed Media3 internal: maps a position to the target time.
package app.svg

interface TargetTimeProvider {
  fun timeUsToTargetTime(positionUs: Long): Long
}
