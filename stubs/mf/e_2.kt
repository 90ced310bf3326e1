// Stand-in for a renamed OkHttp/Okio internal (Http1ExchangeCodec.KnownLengthSink): writes a request body of known length.
package mf

import app.http.Http1Codec

class e_2(@JvmField val codec: Http1Codec) : uf.B_2
