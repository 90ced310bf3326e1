package app.activity.callbacks

/**
 * Run once the user's consent has been gathered.
 */
fun interface ConsentDoneCallback {
    operator fun invoke()
}
