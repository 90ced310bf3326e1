// Stand-in for a renamed OkHttp/Okio internal (okhttp3.internal.http1.HeadersReader): the source header lines are read from (d) and the
// bytes left for the header block (c).
package androidx.recyclerview.widget

class k_2(@JvmField val d: Any?) {
    @JvmField var c: Long = 262144L
}
