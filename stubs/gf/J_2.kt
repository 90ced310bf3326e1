// Stand-in for a renamed OkHttp/Okio internal (okhttp3.RequestBody): a request body.
package gf

open class J_2 {
    open fun isDuplex(): Boolean = false
}
