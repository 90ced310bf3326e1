package app.main2

/** Text recognition is running; the screens show their progress. */
object TextLoadingState : UploadTextState() {
    override fun toString(): String = "Loading"
}
