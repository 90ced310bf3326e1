// Stand-in for a renamed OkHttp internal (Response): its headers.
package http

class HttpResponse(@JvmField val headers: Map<String, String>) {
    fun header(name: String, defaultValue: String?): String? = headers[name] ?: defaultValue
}
