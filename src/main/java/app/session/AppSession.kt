package app.session

/** State kept for the running app only: successful translations since the feedback prompt was last shown. */
object AppSession {
    @JvmStatic
    var feedbackCounter: Int = 0
}
