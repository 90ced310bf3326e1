// Stand-in for a renamed Ktor internal (io.ktor.http.HttpMethod): a request method by name.
package protocol

data class RequestMethod(val value: String) {
    companion object {
        val HEAD = RequestMethod("HEAD")
    }
}
