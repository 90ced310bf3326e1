// Stand-in for a renamed library internal: whether a recording ran past its limit.
package recording

class RecordingState {
    @JvmField var timedOut = false
}
