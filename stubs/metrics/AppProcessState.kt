// Stand-in for a renamed Firebase Performance internal: the application process state of a metric.
package metrics

enum class AppProcessState { APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND }
