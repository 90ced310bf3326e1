// Stand-in for a renamed Firebase transport internal (LogEventDropped.Reason): why events were dropped.
package metrics

enum class DropReason {
    MESSAGE_TOO_OLD
}
