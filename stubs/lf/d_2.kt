// Stand-in for a renamed OkHttp/Okio internal (okhttp3.internal.http.ExchangeCodec): encodes requests and decodes responses.
package lf

import gf.G_2
import gf.K_2
import gf.L_2
import kf.k_2
import uf.B_2
import uf.D_2

interface d_2 {
    fun a(response: L_2): Long
    fun b(request: G_2)
    fun c()
    fun cancel()
    fun d()
    fun e(request: G_2, l: Long): B_2
    fun f(response: L_2): D_2
    fun g(z: Boolean): K_2?
    fun getConnection(): k_2
}
