// Stand-in for a renamed OkHttp/Okio internal (okio.Timeout): a deadline and timeout; NONE has neither.
package uf

open class G_2 {
    open fun clearDeadline(): G_2 = this
    open fun clearTimeout(): G_2 = this

    companion object {
        @JvmField val NONE = G_2()
    }
}
