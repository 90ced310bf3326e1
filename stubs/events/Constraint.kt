// Stand-in for an R8-renamed transport-scheduler flag (datatransport SchedulerConfig.Flag).
package events

enum class Constraint { NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING }
