// Stand-in for a renamed HTTP client internal: a response and its builder.
package transport

class HttpResponse(@JvmField val code: Int, @JvmField val headers: Map<String, String>, @JvmField val body: Any?) {
  fun newBuilder(): Builder = Builder(code, headers, body)

  class Builder(private val code: Int, private val headers: Map<String, String>, @JvmField var body: Any?) {
    fun build(): HttpResponse = HttpResponse(code, headers, body)
  }
}
