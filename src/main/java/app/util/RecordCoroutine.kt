package app.util

/** Builds the text whose MD5 is the chat request's "sign" header. */
object RecordCoroutine {
    fun buildSignInput(timestamp: Long, secret: String, userAgent: String): String = "$timestamp$secret$userAgent"
}
