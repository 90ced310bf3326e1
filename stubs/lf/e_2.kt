// Stand-in for a renamed OkHttp/Okio internal (okhttp3.internal.http.HttpHeaders.promisesBody).
package lf

import gf.L_2

object e_2 {
    /** Whether the response has a body: a known or chunked length. */
    @JvmStatic
    fun a(response: L_2): Boolean =
        hf.b_2.k(response) != -1L || "chunked".equals(response.o("Transfer-Encoding", null), ignoreCase = true)
}
