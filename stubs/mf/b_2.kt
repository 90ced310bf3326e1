// Stand-in for a renamed OkHttp/Okio internal (Http1ExchangeCodec.ChunkedSink): writes a request body in chunks.
package mf

import app.http.Http1Codec

class b_2(@JvmField val codec: Http1Codec) : uf.B_2
