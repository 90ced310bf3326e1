package app.config2

/** Told when the remote config fetch has finished, or that it could not start. */
interface RemoteConfigCallback {
    fun onFetched()

    fun onError(message: String) {}
}
