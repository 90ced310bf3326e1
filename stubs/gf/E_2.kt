// Stand-in for a renamed OkHttp/Okio internal (okhttp3.Protocol): an HTTP protocol version.
package gf

open class E_2(@JvmField val name: String)
