// Stand-in for a renamed Media3 internal: a player that exposes its current timeline.
package app.runner

interface TimelinePlayer {
  fun currentTimeline(): Any?
}
