// Stand-in for a renamed OkHttp/Okio internal (Http1ExchangeCodec.ChunkedSource): a chunked body of the response to [url].
package mf

import app.http.Http1Codec

class c_2(codec: Http1Codec, @JvmField val url: gf.G_2.Url) : a_2(codec)
