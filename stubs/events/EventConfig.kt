// Stand-in for an R8-renamed transport-scheduler per-priority value (delta, max delay, flags).
package events

class EventConfig(val delta: Long, val maxAllowedDelay: Long, val flags: Set<Constraint>)
