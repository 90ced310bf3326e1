package app.main2

/** Text recognition has not started: nothing to show yet. */
object TextIdleState : UploadTextState() {
    override fun toString(): String = "Idle"
}
