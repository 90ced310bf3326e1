// Stand-in for a renamed OkHttp/Okio internal (Http1ExchangeCodec.UnknownLengthSource): a body that runs to the end of the stream.
package mf

import app.http.Http1Codec

class f_2(codec: Http1Codec) : a_2(codec)
