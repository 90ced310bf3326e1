// Stand-in for a renamed OkHttp/Okio internal (Http1ExchangeCodec.FixedLengthSource): a body of known length.
package mf

import app.http.Http1Codec

class d_2(codec: Http1Codec, @JvmField var bytesRemaining: Long) : a_2(codec)
