// Stand-in for a renamed OkHttp/Okio internal (Http1ExchangeCodec.AbstractSource): a response body source of the codec.
package mf

import app.http.Http1Codec

abstract class a_2(@JvmField val codec: Http1Codec) : uf.D_2 {
    @JvmField var closed: Boolean = false
}
